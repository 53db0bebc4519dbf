package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import android.view.View

fun Context.showFilterPop(viewAt: View, currentChecked: Int, newCheckBlock: (Int, String) -> Unit) {

    val popup = MenuPopup(this)
    popup.popupInfo = c_2().apply {
        d = false
        v = true
        s = true
        f = viewAt
    }

    // Both values must be set before show(), because onCreate reads currentChecked and the clicks
    // call the lateinit newCheckBlock.
    popup.currentChecked = currentChecked
    popup.newCheckBlock = newCheckBlock

    popup.show()
}
