// Stand-in for Longan 1.1.1's logger, to android.util.Log; logE/logI/logD/loge/logi as the app calls them.
package com.dylanc.longan

import android.util.Log

@JvmInline
value class LogLevel private constructor(val value: Int) {
  companion object {
    val DEBUG = LogLevel(Log.DEBUG)
    val INFO = LogLevel(Log.INFO)
    val ERROR = LogLevel(Log.ERROR)
  }
}

val StackTraceElement.isIgnorable: Boolean
  get() = isNativeMethod || className == Thread::class.java.name || className.startsWith("com.dylanc.longan.")

val StackTraceElement.simpleClassName: String? get() = className.substringAfterLast('.')

@PublishedApi
internal val tag: String get() = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()

fun log(level: LogLevel, tag: String, message: Any?, thr: Throwable?) {
  Log.println(level.value, tag, message.toString() + if (thr != null) "\n" + Log.getStackTraceString(thr) else "")
}

inline fun logDebug(message: Any?, thr: Throwable? = null) = log(LogLevel.DEBUG, tag, message, thr)
inline fun logInfo(message: Any?, thr: Throwable? = null) = log(LogLevel.INFO, tag, message, thr)
inline fun logError(message: Any?, thr: Throwable? = null) = log(LogLevel.ERROR, tag, message, thr)
inline fun logD(message: Any?) = logDebug(message)
inline fun logI(message: Any?) = logInfo(message)
inline fun logE(message: Any?) = logError(message)
inline fun loge(message: Any?) = logError(message)
inline fun logi(message: Any?) = logInfo(message)
