/*
 * Lets the user pick friends to send to from a bottom sheet and reports the choice through
 * confirmBlock. Tapping a row flips its checked flag and adds it to, or removes it from, two
 * parallel selections: the uids and the items. Confirm hands both lists to confirmBlock and
 * dismisses. showSelectFriendPop sets the lateinit friends and confirmBlock before show(), because
 * onCreate reads both. alertFriendMore builds a separate bottom-anchored dialog with a delete
 * action.
 */
package com.zallalin.pop.ui.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.databinding.PopSendToBinding
import com.zallalin.pop.ui.photo.SendToAdapter
import unnamed.PopCoinRouterPathIndex
import unnamed.navigation
import com.lxj.xpopup.core.PopupInfo
import android.app.AlertDialog
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

class SelectFriendPopup(context: Context) : BottomPopupView(context) {
    lateinit var friends: List<FriendItem>
    lateinit var confirmBlock: ((List<Int>, List<FriendItem>) -> Unit)
    /**
     * Items with a null uid go into callBackItems but not into this list, so the two lists can
     * differ in length.
     */
    var selectedFriendUidList: MutableList<Int> = mutableListOf()
    private val callBackItems: MutableList<FriendItem> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_send_to
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopSendToBinding.bind(popupImplView)
        binding.apply {
            tvInvite.intervalsClick {
                // go invite
                navigation(PopCoinRouterPathIndex.FRIEND)
            }
            back.intervalsClick {
                dismiss()
            }
            rtvConfirm.intervalsClick {
                // Both lists are passed as the popup's own mutable lists, not as copies.
                confirmBlock.invoke(selectedFriendUidList, callBackItems)
                dismiss()
            }
            conEmpty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.adapter = SendToAdapter().apply {
                // The safe cast passes null to the adapter when friends is not a MutableList.
                setNewInstance(friends as? MutableList<FriendItem>)

                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as FriendItem
                    item.apply {
                        // Tapping an unchecked friend with uid 7 adds the item and 7, and tapping
                        // it again removes both. A friend that is already checked when passed in
                        // is in neither list, so its first tap only unchecks it.
                        if (!checked) {
                            // add to show
                            callBackItems.add(item)
                            item.uid?.let { selectedFriendUidList.add(it) }
                        } else {
                            // remove add if is checked
                            callBackItems.remove(item)
                            selectedFriendUidList.remove(item.uid)
                        }
                        // Change select friend status
                        checked = !checked
                    }
                    notifyItemChanged(position)

                    // Confirm is enabled only while at least one item is selected.
                    rtvConfirm.isEnabled = callBackItems.isNotEmpty()
                }
            }
            executePendingBindings()
        }
    }

}

fun Context.alertFriendMore(
    deleteBlock: () -> Unit,
    interactBlock: (() -> Unit)? = null,
    sendBlock: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(this)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_friend_more, null)
    builder.setView(view)
    val dialog = builder.create()
    dialog.show()
    val delete = view.findViewById<View>(R.id.delete)
    delete.intervalsClick {
        deleteBlock.invoke()
        dialog.dismiss()
    }
    // The window gets a transparent background, full width, bottom gravity and 8dp of left and
    // right padding. At a system density of 2.0 that padding is 16px, truncated by toInt.
    dialog.window.apply {
        this?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = this?.attributes
        params?.alpha = 1.0f
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        this?.attributes = params
        this?.decorView?.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt(), 0
        )
    }
}

/**
 * The popup ignores back press and outside touch, so only its back view or confirm can close it,
 * and it is destroyed on dismiss.
 */
fun Context.showSelectFriendPop(
    friends: List<FriendItem>,
    confirmBlock: ((List<Int>, List<FriendItem>) -> Unit)
) {
    val info = PopupInfo()
    info.isRequestFocus = true
    info.isDismissOnBackPressed = false
    info.isDismissOnTouchOutside = false
    info.isDestroyOnDismiss = true
    val popup = SelectFriendPopup(this)
    popup.friends = friends
    popup.confirmBlock = confirmBlock
    popup.popupInfo = info
    popup.show()
}
