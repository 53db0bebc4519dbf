/*
 * Helpers for closing the keyboard when a touch lands outside the focused view.
 * isShouldHideSoftKeyBoard tests the touch, and hideSoftInput closes the keyboard for that view's
 * window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftInputUtil {

    /**
     * True when the touch falls outside v, the focused input.
     */
    fun isShouldHideSoftKeyBoard(v: View, ev: MotionEvent): Boolean {
        val rect = Rect()
        v.getGlobalVisibleRect(rect)
        // rawX and rawY are screen coordinates, the same space as the global visible rect, so no
        // offset is needed.
        return !rect.contains(ev.rawX.toInt(), ev.rawY.toInt())
    }

    /**
     * With the as? cast, nothing happens if the service is not an InputMethodManager.
     */
    fun hideSoftInput(activity: Activity, v: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
