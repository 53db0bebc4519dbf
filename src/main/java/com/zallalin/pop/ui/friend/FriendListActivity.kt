/*
 * Shows the user's friends in a list and lets the user remove a friend or request an invite code.
 * initView styles the toolbar and attaches FriendsAdapter to the RecyclerView. It then observes
 * viewModel.friendList and asks the view model to load, so each list the view model publishes
 * flows through updateFriendList into the adapter and the empty-state view. Removal is a two-step
 * popup chain that ends in viewModel.delFriend.
 */
package com.zallalin.pop.ui.friend

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zallalin.pop.R
import com.zallalin.pop.base.activity.BaseAppcompatActivity
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.databinding.ActivityFriendListBinding
import com.zallalin.pop.ui.popup.alertFriendMore
import com.zallalin.pop.ui.popup.showCommonConfirmPop
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendListActivity : BaseAppcompatActivity<ActivityFriendListBinding>() {
    val viewModel: FriendViewModel by viewModel()
    private val friendAdapter = FriendsAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            Glide.with(this@FriendListActivity).load(R.drawable.ic_friend).into(ivTitle)
            title.text = getString(R.string.friends)
            back.intervalsClick {
                finish()
            }

        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FriendListActivity)
            adapter = friendAdapter.apply {
                // The adapter only reports child clicks for ids registered here, so the more
                // button must be listed before the listener can fire.
                addChildClickViewIds(R.id.iv_more)
                setOnItemChildClickListener { adapter, view, position ->
                    onFriendMoreClick(this@FriendListActivity, adapter, view, position)
                }
            }
        }


        // The observer is attached before the load is requested, so the fetched list reaches
        // updateFriendList.
        viewModel.friendList.observe(this) { updateFriendList(this, binding, it) }
        viewModel.getFriendList()
        binding.rtvInvite.intervalsClick {
            viewModel.getInviteCode(this@FriendListActivity)
        }
        // The add button makes the same invite-code request as the invite button.
        binding.rtvAdd.intervalsClick {
            viewModel.getInviteCode(this@FriendListActivity)
        }


    }

    companion object {
        fun onFriendMoreClick(activity: FriendListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            activity.alertFriendMore({
                // The clicked row is read back from the adapter and cast to FriendItem, which
                // holds because FriendsAdapter only stores FriendItem.
                val friendItem = adapter.getItem(position) as FriendItem
                activity.showCommonConfirmPop(
                    "Remove ${friendItem.nickName}",
                    "After remove you will not be able to send pictures to each other."
                ) {
                    // A friend without a uid closes the confirm popup without sending any delete
                    // request.
                    friendItem.uid?.let { uid ->
                        activity.viewModel.delFriend(uid.toInt())
                    }
                }
            })
        }

        @Suppress("INVISIBLE_SETTER", "UNCHECKED_CAST")
        @JvmStatic
        fun updateFriendList(activity: FriendListActivity, binding: ActivityFriendListBinding, friends: List<FriendItem>) {
            friends.apply {
                activity.friendAdapter.apply {
                    // The cast does not copy anything, so the adapter's data becomes the same list
                    // instance the view model published.
                    data = friends as MutableList<FriendItem>
                    notifyDataSetChanged()
                }
                // The empty placeholder is shown exactly when the new list has no friends.
                binding.conEmpty.isVisible = isEmpty()
            }
        }
    }
}
