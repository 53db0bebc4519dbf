/*
 * Renders each FriendItem row of the send-to list through data binding. A binding is attached once
 * per view holder, and convert then fetches it to show the checked marker, the avatar loaded with
 * Glide and the nickname.
 */
package com.zallalin.pop.ui.photo

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallalin.pop.R
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.databinding.ItemSelectFriendBinding

class SendToAdapter : BaseQuickAdapter<FriendItem, BaseViewHolder>(R.layout.item_select_friend) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here lets getBinding in convert find it; without it, convert would update
        // nothing.
        DataBindingUtil.bind<ItemSelectFriendBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FriendItem) {
        DataBindingUtil.getBinding<ItemSelectFriendBinding>(holder.itemView)?.apply {
            // The checked flag alone decides whether the selection overlay is shown.
            groupSelected.visibility = if (item.checked) View.VISIBLE else View.GONE
            Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_avatar_default).into(rivAvatar)
            tvName.text = item.nickName
        }
    }
}
