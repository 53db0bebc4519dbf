@file:JvmName("AddFriendSharePopupKt")

package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import com.dylanc.longan.getDimension
import com.zallalin.pop.R

fun Context.showAddFriendSharePop(
    inviteCode: String,
    addBlock: (code: String) -> Unit,
    shareBlock: () -> Unit,
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    // popupWidth and maxWidth both get dp_327 in pixels, with any fraction dropped by toInt. The
    // copied popup below sets neither.
    info.popupWidth = getDimension(R.dimen.dp_327).toInt()
    info.maxWidth = getDimension(R.dimen.dp_327).toInt()
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = AddFriendSharePopup(this).apply {
        this.inviteCode = inviteCode
        this.shareBlock = shareBlock
        this.addBlock = addBlock
    }
    popup.popupInfo = info
    popup.show()
}

/**
 * Called from the copy button only after the clipboard listener fires.
 */
fun Context.showCopiedPop(inviteCode: String) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = CopiedPopup(this).apply {
        this.inviteCode = inviteCode
    }
    popup.popupInfo = info
    popup.show()
}
