// Stand-in for Longan 1.1.1: application and activity tracking, network, intents, resources, toast, click and thread helpers.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.startup.Initializer

lateinit var application: Application

@PublishedApi
internal val activityCache = mutableListOf<Activity>()

val topActivity: Activity get() = activityCache.last()

class LonganInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    application = context.applicationContext as Application
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activityCache.add(activity) }
      override fun onActivityDestroyed(activity: Activity) { activityCache.remove(activity) }
      override fun onActivityStarted(activity: Activity) = Unit
      override fun onActivityResumed(activity: Activity) = Unit
      override fun onActivityPaused(activity: Activity) = Unit
      override fun onActivityStopped(activity: Activity) = Unit
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    })
  }

  override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}

inline fun <reified T : Activity> finishActivity(): Boolean = finishActivity(T::class.java)

@PublishedApi
internal fun finishActivity(clazz: Class<out Activity>): Boolean =
  activityCache.filter { it.javaClass == clazz }.onEach { it.finish() }.isNotEmpty()

private val connectivityManager get() = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

@Suppress("DEPRECATION")
val isNetworkAvailable: Boolean get() = connectivityManager.activeNetworkInfo?.isConnected == true

class NetworkAvailableLiveData : LiveData<Boolean>() {
  private val callback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = postValue(true)
    override fun onLost(network: Network) = postValue(false)
  }

  override fun onActive() = connectivityManager.registerDefaultNetworkCallback(callback)

  override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}

private fun Intent.start(): Boolean = runCatching {
  activityCache.lastOrNull()?.startActivity(this) ?: application.startActivity(addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}.isSuccess

fun shareText(content: String, title: String? = null): Boolean =
  Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content), title).start()

fun browse(url: String, newTask: Boolean = false): Boolean =
  Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }.start()

fun Context.getDimension(@DimenRes id: Int): Float = resources.getDimension(id)

fun View.getString(@StringRes id: Int): String = context.getString(id)

fun Context.toast(text: CharSequence?): Toast =
  Toast.makeText(this, text, Toast.LENGTH_SHORT).fixBadTokenException().apply { show() }

fun Fragment.toast(text: CharSequence?): Toast = requireContext().toast(text)

fun Toast.fixBadTokenException(): Toast = apply {
  if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) runCatching {
    val tn = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }.get(this)!!
    val field = tn.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
    val handler = field.get(tn) as Handler
    field.set(tn, object : Handler(handler.looper) {
      override fun handleMessage(msg: Message) {
        try {
          handler.handleMessage(msg)
        } catch (e: WindowManager.BadTokenException) {
        }
      }
    })
  }
}

private var lastSharedClickTime = 0L

fun View.doOnClick(clickIntervals: Int, isSharingIntervals: Boolean, block: () -> Unit) {
  var lastClickTime = 0L
  setOnClickListener {
    val now = System.currentTimeMillis()
    val last = if (isSharingIntervals) lastSharedClickTime else lastClickTime
    if (last == 0L || now - last >= clickIntervals) {
      if (isSharingIntervals) lastSharedClickTime = now else lastClickTime = now
      block()
    }
  }
}

private val mainHandler = Handler(Looper.getMainLooper())

fun mainThread(block: () -> Unit) {
  mainHandler.post(block)
}

fun String.isEmail(): Boolean = matches(Regex("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
