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

class SelectFriendPopup(context: Context) : BottomPopupView(context) {
    lateinit var friends: List<FriendItem>
    /**
     * Gets the selected uids and items when confirm is tapped. Both lists are empty if nothing was
     * picked.
     */
    lateinit var confirmBlock: ((List<Int>, List<FriendItem>) -> Unit)
    /**
     * Uids are added in tap order. An item with a null uid adds nothing here but still enters
     * callBackItems, so the two lists can differ in length.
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
                confirmBlock.invoke(selectedFriendUidList, callBackItems)
                dismiss()
            }
            // An empty friend list shows the empty state instead of the list.
            conEmpty.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.adapter = SendToAdapter().apply {
                setNewInstance(friends as? MutableList<FriendItem>)

                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as FriendItem
                    item.apply {
                        // The toggle follows the item's own checked flag, so an item passed in
                        // already checked is removed on its first tap.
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

                    // After each tap, confirm stays enabled only while at least one item is
                    // selected.
                    rtvConfirm.isEnabled = callBackItems.isNotEmpty()
                }
            }
            executePendingBindings()
        }
    }

}
