@file:JvmName("CommonConfirmPopupKt")

package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import com.zallalin.pop.R

/**
 * title has no default. content falls back to the your_picture_will_be_remove string, as in
 * showBackConfirmPop.
 */
fun Context.showCommonConfirmPop(
    title: String,
    content: String = getString(R.string.your_picture_will_be_remove),
    confirmBlock: () -> Unit
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = CommonConfirmPopup(this).apply {
        this.content = content
        this.title = title
        this.confirmBlock = confirmBlock
    }
    popup.popupInfo = info
    popup.show()
}
