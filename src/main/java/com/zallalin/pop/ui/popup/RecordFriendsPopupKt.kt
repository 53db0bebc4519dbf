@file:JvmName("RecordFriendsPopupKt")

package com.zallalin.pop.ui.popup

import a7.c_2
import android.content.Context
import com.zallalin.pop.data.BasicFriendItem

fun Context.showRecordFriendsPop(friends: List<BasicFriendItem>) {
    val info = c_2()
    info.t = true
    info.a = false
    info.b = false
    info.u = true
    val popup = RecordFriendsPopup(this@showRecordFriendsPop)
    // Set before show(), since the popup's onCreate reads friendList.
    popup.friendList = friends
    popup.popupInfo = info
    popup.show()
}
