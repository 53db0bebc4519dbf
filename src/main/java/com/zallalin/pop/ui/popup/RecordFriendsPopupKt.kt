@file:JvmName("RecordFriendsPopupKt")

package com.zallalin.pop.ui.popup

import com.lxj.xpopup.core.PopupInfo
import android.content.Context
import com.zallalin.pop.data.BasicFriendItem

fun Context.showRecordFriendsPop(friends: List<BasicFriendItem>) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = RecordFriendsPopup(this)
    // Set before show(), since the popup's onCreate reads friendList.
    popup.friendList = friends
    popup.popupInfo = info
    popup.show()
}
