/*
 * Small app-wide helpers: finishing activities by exact class, writing, reading and clearing the
 * clipboard, short toasts, Gson conversions that turn null or bad JSON into empty results, and
 * lifecycle-bound LiveEventBus observers keyed by event class.
 */
package com.zallalin.pop.base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.dylanc.longan.fixBadTokenException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zallalin.pop.App
import unnamed.getClipboardManager

//将包含某种类型的activity结束掉
inline fun <reified T : Activity> finishTarget() {
    // Walks App.activities from the last index down, so indices stay valid if finishing shrinks
    // the list. Only the exact class T matches, not its subclasses.
    App.activities.let {
        for (i in it.size - 1 downTo 0) {
            if (it[i].javaClass == T::class.java) {
                it[i].finish()
            }
        }
    }
}

fun Context.copyToClipboard(text: String, label:String = "pop"){
    getClipboardManager(this)?.let {
        //得到ClipboardManager系统服务的对象，然后定义个ClipData对象，这个是要拷贝到剪切板的内容
        val clipData = ClipData.newPlainText(label, text)
        //调用ClipboardManager的setPrimaryClip()方法，将ClipData对象设置进去
        it.setPrimaryClip(clipData)
        val clipboardManager = Utils.getApp()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var primaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {

        }
        clipboardManager.addPrimaryClipChangedListener(primaryClipChangedListener)
    }
}

/**
 * Calls clipListener once on the next primary-clip change and then unregisters. The listener is
 * added before the clip is set, so this copy's own change triggers it.
 */
fun Context.copyToClipboardWithListener(text: String, label:String = "pop",clipListener:()->Unit){
    val clipboardManager = getClipboardManager(this)
    clipboardManager?.let {
        //添加监听，剪切板变化后回调一次并移除监听
        val clipboardManager = Utils.getApp()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var primaryClipChangedListener:ClipboardManager.OnPrimaryClipChangedListener = object :
            ClipboardManager.OnPrimaryClipChangedListener{
            override fun onPrimaryClipChanged() {
                clipListener.invoke()
                val clipboardManager = Utils.getApp()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.removePrimaryClipChangedListener(this)
            }
        }
        clipboardManager.addPrimaryClipChangedListener(primaryClipChangedListener)
        //得到ClipboardManager系统服务的对象，然后定义个ClipData对象，这个是要拷贝到剪切板的内容
        val clipData = ClipData.newPlainText(label, text)
        //调用ClipboardManager的setPrimaryClip()方法，将ClipData对象设置进去
        it.setPrimaryClip(clipData)
    }
}


/**
 * Replaces the primary clip with empty plain text, but only when a clip with at least one item is
 * present.
 */
fun Context.clearFirstClipboardData(){
    val clipboard = getClipboardManager(this)
    val clip = ClipData.newPlainText(null, "")
    clipboard?.let {
        it.primaryClip?.let { data ->
            if (data.itemCount > 0) {
                it.setPrimaryClip(clip)
                if (it.hasPrimaryClip()) {
                    it.primaryClip?.getItemAt(0)?.text
                }
            }
        }
    }
}
/**
 * Returns the text of the primary clip's first item, or an empty string when there is no
 * clipboard, no clip or no items.
 */
fun Context.clipBoardData(): String {
    var text = ""
    val clipboard = getClipboardManager(this)
    clipboard?.let {
        if (it.hasPrimaryClip()) {
            if ((it.primaryClip?.itemCount ?: -1) > 0) {
                text = it.primaryClip?.getItemAt(0)?.text.toString()
            }
        }
    }
    return text
}

fun toast(message: String?) {
    // A null message shows an empty toast.
    Toast.makeText(App.context, message ?: "", Toast.LENGTH_SHORT).fixBadTokenException().show()
}

/**
 * A null receiver gives an empty string, not the JSON literal null.
 */
fun Any?.toJsonStr(): String {
    return this?.run {
        return Gson().toJson(this)
    } ?: ""
}

/**
 * Null or empty input returns null without parsing. Malformed JSON prints the stack trace and
 * returns null, while other exceptions pass through.
 */
fun <T> objFromJsonStr(json: String?, clazz: Class<T>): T? {
    return if (json.isNullOrEmpty()) null else {
        try {
            Gson().fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }
}


/**
 * fragment获取事件总线
 */
inline fun <reified T : LiveEvent> Fragment.liveBus(crossinline block: (T) -> Unit) {
    // The event channel is keyed by T's class, and the observer stops with the fragment's own
    // lifecycle.
    LiveEventBus.get(T::class.java).observe(
        this,
        androidx.lifecycle.Observer { block(it as T) })
}

/**
 * activity获取事件总线
 */
inline fun <reified T : LiveEvent> Activity.liveBus(crossinline block: (T) -> Unit) {
    // The activity must be a LifecycleOwner, or the cast throws. Delivery follows its lifecycle.
    LiveEventBus.get(T::class.java).observe(
        this as LifecycleOwner,
        androidx.lifecycle.Observer { block(it as T) })
}
