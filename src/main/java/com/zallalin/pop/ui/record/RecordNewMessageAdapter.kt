/*
 * Binds each UnReadRecordItem into an item_new_record row through data binding. The binding is
 * attached once when a view holder is created, then looked up and refilled each time convert runs.
 */
package com.zallalin.pop.ui.record

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallalin.pop.R
import com.zallalin.pop.data.UnReadRecordItem
import com.zallalin.pop.databinding.ItemNewRecordBinding

class RecordNewMessageAdapter : BaseQuickAdapter<UnReadRecordItem,BaseViewHolder>(R.layout.item_new_record){
    override fun convert(holder: BaseViewHolder, item: UnReadRecordItem) {
        // getBinding finds the binding that onItemViewHolderCreated attached; if none is found the
        // row is left unfilled. executePendingBindings applies the new item right away instead of
        // on the next frame.
        DataBindingUtil.getBinding<ItemNewRecordBinding>(holder.itemView)?.apply {
            this.item = item
            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemNewRecordBinding>(viewHolder.itemView)
    }
}
