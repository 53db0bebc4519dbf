/*
 * Decides whether the launcher may be asked to pin a home-screen widget and, on Android O or
 * newer, asks it to pin the small widget. checkCreateWidget does this automatically, at most once
 * per check interval, using a timestamp kept in MMKVDevice, and only when no large or small widget
 * is already placed. toCreateWidget asks at once with no timing check, and runs the caller's
 * fallback block when pinning is not allowed. The vendor checks read system properties through
 * getprop, and a positive MIUI result is cached in MMKVDevice.
 */
package com.zallalin.pop.appwidget

import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.dylanc.longan.logError
import com.zallalin.pop.base.utils.MMKVDevice

/**
 * Two days in milliseconds: 1000 * 60 * 60 * 24 * 2 = 172,800,000.
 */
const val CHECK_WIDGET_INTERVAL = 1000L * 60 * 60 * 24 * 2

// 是否显示widget
fun Context.canShowWidget(): Boolean {
    // MIUI with a stored widget status of 0, and any vivo device, block pinning outright;
    // otherwise the launcher's pin support decides.
    if (isMIUI() && MMKVDevice.miuiWidgetStatus == 0) {
        return false
    }
    if (isVIVO()) {
        return false
    }
    return getSystemService(AppWidgetManager::class.java).isRequestPinAppWidgetSupported
}

// 创建widget
private fun Context.createLargeWidget(block: (() -> Unit)? = null) {
    val appWidgetManager = getSystemService(AppWidgetManager::class.java)
    val myProvider = ComponentName(this, AppWidgetLarge::class.java)
    if (canShowWidget()) {
        // 创建一个PendingIntent，作为添加小部件成功后的广播回调
        val successCallback = PendingIntent.getBroadcast(
            this, 0,
            Intent(this, AppWidgetLarge::class.java),
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )
        val myExtras = Bundle().apply {
            putString("addType", "appWidgetDetail")
            putString("widgetName", "com.zallalin.pop/com.zallalin.pop.appwidget.AppWidgetLarge")
        }
        appWidgetManager.requestPinAppWidget(
            myProvider, myExtras, successCallback
        )

    } else {
        // The fallback runs only when pinning is not allowed; once a pin request is sent it is
        // never called.
        if (block != null) {
            block.invoke()
        }
    }
}

// 创建widget
private fun Context.createSmallWidget(block: (() -> Unit)? = null) {
    val appWidgetManager = getSystemService(AppWidgetManager::class.java)
    val myProvider = ComponentName(this, AppWidgetSmall::class.java)
    if (canShowWidget()) {
        // 创建一个PendingIntent，作为添加小部件成功后的广播回调
        val successCallback = PendingIntent.getBroadcast(
            this, 0,
            Intent(this, AppWidgetSmall::class.java),
            PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )
        val myExtras = Bundle().apply {
            putString("addType", "appWidgetDetail")
            putString("widgetName", "com.zallalin.pop/com.zallalin.pop.appwidget.AppWidgetSmall")
        }
        appWidgetManager.requestPinAppWidget(
            myProvider, myExtras, successCallback
        )

    } else {
        if (block != null) {
            block.invoke()
        }
    }
}

// 是否创建widget
fun Context.checkCreateWidget() {
    if (!hasWidget(this)) {
        // The timestamp is stored before any request, and also on pre-O devices where no request
        // is made, so the next try waits another full interval. Example: last check 0 and now
        // 172,800,001 passes; now 172,800,000 does not.
        if (System.currentTimeMillis() - MMKVDevice.lastWidgetCheckTime > CHECK_WIDGET_INTERVAL) {
            MMKVDevice.lastWidgetCheckTime = System.currentTimeMillis()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createSmallWidget()
            }
        }
    }
}

// 尝试创建
fun Context.toCreateWidget(block: (() -> Unit)? = null) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createSmallWidget(block)
    }
}

/**
 * 判断手机中是否已添加小部件
 */
fun hasWidget(context: Context): Boolean {
    // True if at least one instance of either provider is placed; the small provider is only
    // queried when no large instance exists.
    var appWidgetIds =
        AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(
                context,
                AppWidgetLarge::class.java
            )
        )
    var widgetCount = appWidgetIds.size
    if (widgetCount == 0) {
        appWidgetIds =
            AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(
                    context,
                    AppWidgetSmall::class.java
                )
            )
        widgetCount = appWidgetIds.size
        if (widgetCount == 0) {
            return false
        }
    }
    return true
}

fun isVIVO(): Boolean {
    // A null result from a failed read counts as not vivo, the same as an empty value.
    return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))
}

// 判断是否miui
fun isMIUI(): Boolean {
    // Only a positive result is cached, so on other devices every call runs getprop again.
    if (MMKVDevice.isMiui) {
        return true
    } else if (getMiuiVersion() != -1) {
        MMKVDevice.isMiui = true
        return true
    }
    return false
}

// miui版本
fun getMiuiVersion(): Int {
    // Drops the first character and parses the rest, so "V12" gives 12. A null property or a
    // remainder that is not a number gives -1, and the parse error is logged.
    val version = getSystemProperty("ro.miui.ui.version.name")
    version?.let {
        try {
            return version.substring(1).toInt()
        } catch (e: Exception) {
            logError("get miui version code error, version : $it")
        }
    }
    return -1
}

/**
 * Read a system property by running the getprop command.
 *
 * @param propName The name of the property.
 * @return The value of the property, or null if it could not be read.
 */
fun getSystemProperty(propName: String): String? {
    val line: String
    var input: java.io.BufferedReader? = null
    try {
        val process: Process = Runtime.getRuntime().exec("getprop $propName")
        input = java.io.BufferedReader(
            java.io.InputStreamReader(process.inputStream),
            1024
        )
        // Only the first line of getprop output is returned. The finally block closes the reader
        // again, which also covers the case where readLine throws.
        line = input.readLine()
        input.close()
    } catch (ex: java.io.IOException) {
        logError("Unable to read sysprop $propName")
        return null
    } finally {
        if (input != null) {
            try {
                input.close()
            } catch (e: java.io.IOException) {
                logError("Exception while closing InputStream")
            }
        }
    }
    return line
}
