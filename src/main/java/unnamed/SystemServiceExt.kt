/*
 * Looks up the clipboard and connectivity services from a Context. Each returns null instead of
 * throwing when the service is absent or of another type.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager

fun getClipboardManager(context: Context): ClipboardManager? =
    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun getConnectivityManager(context: Context): ConnectivityManager? =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
