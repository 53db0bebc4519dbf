/*
 * Shows each unread record as an avatar. A data binding is attached once per view holder, and
 * convert loads the record's avatar image into rivHead with Glide.
 */
package com.zallalin.pop.ui.friend

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallalin.pop.R
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.databinding.ItemAvatarListItemBinding

class UnReadAdapter :
    BaseQuickAdapter<UnReadRecordItem, BaseViewHolder>(R.layout.item_avatar_list_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemAvatarListItemBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: UnReadRecordItem) {
        DataBindingUtil.getBinding<ItemAvatarListItemBinding>(holder.itemView)?.apply {
            // into(rivHead) replaces any earlier load on that view, so a recycled row shows the
            // default avatar, not the previous person's image.
            Glide.with(context).load(item.avatar).placeholder(R.drawable.image_avatar_default)
                .into(rivHead)
            executePendingBindings()
        }
    }
}
