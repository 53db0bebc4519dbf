package com.zallalin.pop.ui.hall.pop

import a7.c_2
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

/**
 * Shows description next to anchor. popupInfo has to be set before show() so it takes effect.
 */
fun Context.showDes(anchor: View, description: String) {
    val popupInfo = c_2().apply {
        f = anchor
        // 8dp in pixels from the system density, for example 16px at density 2.0.
        p = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
        ).toInt()
        t = true
        a = true
        b = true
        u = false
    }

    val desView = DesPopupView(this).apply {
        des = description
        this.popupInfo = popupInfo
    }
    desView.show()
}
