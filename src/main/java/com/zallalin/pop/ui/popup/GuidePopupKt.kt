package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context

fun Context.showGuide() {
    val popup = GuidePopup(this)

    // The configuration is attached before show() so that it applies when the popup is displayed.
    popup.popupInfo = PopupInfo().apply {
        isRequestFocus = true
        isDismissOnBackPressed = false
        isDismissOnTouchOutside = false
        isDestroyOnDismiss = true
    }

    popup.show()
}
