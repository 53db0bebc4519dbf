@file:JvmName("BackConfirmPopupKt")

package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.zallalin.pop.R

/**
 * Content defaults to the your_picture_will_be_remove string. confirmBlock runs only on confirm;
 * cancel just dismisses.
 */
fun Context.showBackConfirmPop(
    content: String = getString(R.string.your_picture_will_be_remove),
    confirmBlock: () -> Unit
) {
    val info = c_2()
    info.t = true
    info.a = false
    info.b = false
    info.u = true
    val popup = BackConfirmPopup(this).apply {
        this.content = content
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
