@file:JvmName("BackConfirmPopupKt")

package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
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
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = BackConfirmPopup(this).apply {
        this.content = content
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
