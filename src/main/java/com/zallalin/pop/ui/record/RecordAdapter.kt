/*
 * Binds record rows through data binding: a binding is attached to each new view holder once, and
 * convert fetches it on every bind. Each row shows a sent or received label and the first file's
 * image. It also shows avatars for up to three friends, plus a more marker when there are over
 * three. Tapping the friend area opens a popup with the full friend list.
 */
package com.zallalin.pop.ui.record

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.databinding.ItemRecordBinding
import com.zallalin.pop.ui.popup.showRecordFriendsPop

class RecordAdapter : BaseQuickAdapter<RecordItem, BaseViewHolder>(R.layout.item_record),
    LoadMoreModule {

    /**
     * Row views are recycled, so a row that last showed three avatars would keep them without this
     * reset before each bind.
     */
    private fun restoreAvatarList(binding: ItemRecordBinding) {
        binding.rivAvatar1.visibility = View.GONE
        binding.rivAvatar2.visibility = View.GONE
        binding.rivAvatar3.visibility = View.GONE
        binding.rivAvatarMore.visibility = View.GONE
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding that convert fetches with getBinding; without it getBinding gives
        // null and convert binds nothing.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: RecordItem) {
        DataBindingUtil.getBinding<ItemRecordBinding>(holder.itemView)?.apply {

            // The listener is set again on every bind and captures the current item, so a recycled
            // row opens the right friend list.
            clFriendList.intervalsClick {
                context.showRecordFriendsPop(item.friendList)
            }
            // An isOwn of 0 shows the sent label; any other value shows the received label.
            tvType.text =
                if (item.isOwn == 0) context.getString(R.string.sent) else context.getString(R.string.receive)
            // Only the first file's URL is used as the row picture, with the default avatar image
            // shown while it loads.
            rivPic.load(item.fileList[0].fileUrl) {
                placeholder(R.drawable.image_avatar_default)
            }

            // Hiding every avatar first lets each branch below switch on just the views it needs.
            restoreAvatarList(this)
            // A size of 0 keeps every avatar hidden and sizes 1 to 3 show that many avatars; for
            // example, 5 friends show the first three plus the more marker.
            when (item.friendList.size) {
                0->{

                }
                1->{
                    rivAvatar1.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[0].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                }
                2->{
                    rivAvatar1.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[0].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    rivAvatar2.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[1].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                }

                3->{
                    rivAvatar1.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[0].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    rivAvatar2.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[1].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    rivAvatar3.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[2].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                }

                else->{
                    rivAvatar1.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[0].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    rivAvatar2.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[1].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    rivAvatar3.apply {
                        visibility = View.VISIBLE
                        load(item.friendList[2].avatar) {
                            placeholder(R.drawable.image_avatar_default)
                        }
                    }
                    // The marker only signals that there are more friends; it does not show how
                    // many.
                    rivAvatarMore.visibility = View.VISIBLE
                }
            }
        }
    }
}
