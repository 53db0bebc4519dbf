/*
 * Builds and shows a DesPopupView below the given anchor with the description text.
 */
package com.zallalin.pop.ui.hall.pop

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

fun Context.showDes(anchor: View, description: String) {
    val popupInfo = PopupInfo().apply {
        atView = anchor
        // Converts 8dp to pixels with the system display metrics, for example 24px at density 3.
        offsetY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
        ).toInt()
        isRequestFocus = true
        isDismissOnBackPressed = true
        isDismissOnTouchOutside = true
        isDestroyOnDismiss = false
    }

    // Each call creates a new popup, so no popup is reused between calls.
    val desView = DesPopupView(this).apply {
        des = description
        this.popupInfo = popupInfo
    }
    desView.show()
}
