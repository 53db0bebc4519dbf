/*
 * Shows a read-only list of friends in a bottom sheet that only its close button can close.
 * showRecordFriendsPop sets friendList and the popup options before calling show(). This order
 * matters because onCreate reads the lateinit list to build the adapter and would throw if it were
 * unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zallalin.pop.ui.popup

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.BasicFriendItem
import com.zallalin.pop.databinding.PopRecordFriendListBinding
import com.zallalin.pop.ui.record.RecordFriendsAdapter
import com.lxj.xpopup.core.PopupInfo

class RecordFriendsPopup(context: Context): BottomPopupView(context) {
    lateinit var friendList:List<BasicFriendItem>
    override fun getImplLayoutId(): Int = R.layout.pop_record_friend_list

    override fun onCreate() {
        super.onCreate()
        // The views come from binding the already inflated popupImplView, not from inflating the
        // layout again.
        val binding = PopRecordFriendListBinding.bind(popupImplView)
        binding.run {
            ivClose.intervalsClick {
                dismiss()
            }
            recyclerView.adapter = RecordFriendsAdapter().apply {
                // The adapter's data setter is internal to the adapter library; setNewInstance sets it
                setNewInstance(friendList as MutableList<BasicFriendItem>)
            }
            executePendingBindings()
        }
    }
}

fun Context.showRecordFriendsPop(friends: List<BasicFriendItem>) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    // Because the popup is destroyed on dismiss, each call shows a fresh popup built from the list
    // passed in.
    info.isDestroyOnDismiss = true
    val popup = RecordFriendsPopup(this)
    popup.friendList = friends
    popup.popupInfo = info
    popup.show()
}
