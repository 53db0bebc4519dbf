@file:JvmName("AddFriendSharePopupKt")

package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.dylanc.longan.getDimension
import com.zallalin.pop.R

fun Context.showAddFriendSharePop(
    inviteCode: String,
    addBlock: (code: String) -> Unit,
    shareBlock: () -> Unit,
) {
    val info = c_2()
    info.t = true
    // j and i both get dp_327 in pixels, with any fraction dropped by toInt. The copied popup
    // below sets neither.
    info.j = getDimension(R.dimen.dp_327).toInt()
    info.i = getDimension(R.dimen.dp_327).toInt()
    info.a = false
    info.b = false
    info.u = true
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
    val info = c_2()
    info.t = true
    info.a = false
    info.b = false
    info.u = true
    val popup = CopiedPopup(this).apply {
        this.inviteCode = inviteCode
    }
    popup.popupInfo = info
    popup.show()
}
