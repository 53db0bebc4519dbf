/*
 * Holds small Android helpers: DES/CBC decryption with a fixed key and IV, picking an app media
 * folder with an internal-storage fallback, view visibility and click-interval wrappers, setting a
 * left compound drawable, and saving a picture on a background thread. saveImage gets its target
 * folder from getOutputDirectory, logs scan results through logSaveBlock, and reports success or
 * failure through a listener.
 */
package com.zallalin.pop.base.utils

import android.app.Activity
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dylanc.longan.doOnClick
import com.dylanc.longan.logE
import com.dylanc.longan.logI
import com.dylanc.longan.mainThread
import com.zallalin.pop.R
import com.blankj.utilcode.util.FileUtils
import java.io.File
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import kotlin.concurrent.thread

private const val key = "12345678"
private const val iv = "12345678"
const val FOLDER_NAME = "PopImage"

/**
 * Decrypts with DES in CBC mode with PKCS5 padding; the raw bytes of the input string go to
 * doFinal, and the result bytes are read as UTF-8.
 */
fun desDecrypt(encryptText: String): String {
    val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
    val skf = SecretKeyFactory.getInstance("DES")
    val desKS = DESKeySpec(key.toByteArray())
    val ivS = IvParameterSpec(iv.toByteArray())
    val sKey = skf.generateSecret(desKS)
    cipher.init(Cipher.DECRYPT_MODE, sKey, ivS)
    return (cipher.doFinal(encryptText.toByteArray())).toString(Charsets.UTF_8)
}

/**
 * Takes the first external media dir plus an app_name subfolder and creates it; if there is no
 * media dir or the folder still doesn't exist, returns internal filesDir.
 */
fun getOutputDirectory(context: Context): File {
    val appContext = context.applicationContext
    val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
        File(it, appContext.resources.getString(R.string.app_name))
    }.apply {
        this?.mkdirs()
    }
    return if (mediaDir != null && mediaDir.exists())
        mediaDir else appContext.filesDir
}

/**
 * Passes a 1200 ms interval to doOnClick so repeated taps are throttled.
 */
fun View.intervalsClick(block: () -> Unit) {
    this.doOnClick(1200, false, block)

}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * A null id clears the left drawable; top, right and bottom are always cleared.
 */
fun TextView.leftIcon(@DrawableRes drawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        drawableId?.run {
            ContextCompat.getDrawable(context, drawableId)
        }, null, null, null
    )
}

/**
 * url is only checked for emptiness; the file copied is pop_camera_picture.jpg from filesDir, into
 * folderName/fileName under the media dir, with a default name of epoch milliseconds plus .jpg.
 */
fun Activity.saveImage(
    url: String,
    folderName: String = FOLDER_NAME,
    fileName: String = System.currentTimeMillis().toString() + ".jpg",
    listener: (Boolean) -> Unit,
) {

    if (url.isNotEmpty()) {
        thread {
            try {
                val mediaDir: File = getOutputDirectory(this)
                val destFile = File(mediaDir, "$folderName/$fileName")
                val fileFrom = File(filesDir, "pop_camera_picture.jpg")
                val result: Boolean = if (fileFrom.isDirectory) {
                    FileUtils.copy(fileFrom, destFile)
                } else {
                    FileUtils.copy(fileFrom, destFile)
                }
                // Asks the media scanner to index the new file so galleries see it; the callback
                // only logs.
                MediaScannerConnection.scanFile(this, arrayOf(destFile.toString()), null) { path, uri ->
                    logSaveBlock(uri, path)
                }
                mainThread {
                    listener(result)
                }
            } catch (e: Exception) {
                logE(e.message)
                // Any exception is reported as false, posted to the main thread.
                mainThread {
                    listener(false)
                }
            }
        }
    } else {
        // Empty url reports false at once on the caller's thread, without starting a thread.
        listener(false)
    }
}

fun logSaveBlock(uri: Uri?, path: String?) {
    logI("saveBlock: path =$path     , uri =$uri      ")
}
