package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import android.view.View

fun Context.showFilterPop(viewAt: View, currentChecked: Int, newCheckBlock: (Int, String) -> Unit) {

    val popup = MenuPopup(this)
    popup.popupInfo = PopupInfo().apply {
        hasShadowBg = false
        isViewMode = true
        isCenterHorizontal = true
        atView = viewAt
    }

    // Both values must be set before show(), because onCreate reads currentChecked and the clicks
    // call the lateinit newCheckBlock.
    popup.currentChecked = currentChecked
    popup.newCheckBlock = newCheckBlock

    popup.show()
}
