/*
 * Lists basic friend entries by handing each item to its row's data binding, so the layout's
 * binding expressions draw every field.
 */
package com.zallalin.pop.ui.record

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallalin.pop.R
import com.zallalin.pop.data.BasicFriendItem
import com.zallalin.pop.databinding.ItemRecordFriendBinding

class RecordFriendsAdapter : BaseQuickAdapter<BasicFriendItem, BaseViewHolder>(R.layout.item_record_friend) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Done once per view holder so that getBinding in convert finds the binding.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: BasicFriendItem) {
        DataBindingUtil.getBinding<ItemRecordFriendBinding>(holder.itemView)?.apply {
            // Setting the layout variable is the whole bind; the layout's binding expressions fill
            // the views from it.
            this.item = item
        }
    }
}
