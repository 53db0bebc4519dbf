package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context

fun Context.showGuide() {
    val popup = GuidePopup(this)

    // The configuration is attached before show() so that it applies when the popup is displayed.
    popup.popupInfo = c_2().apply {
        t = true
        a = false
        b = false
        u = true
    }

    popup.show()
}
