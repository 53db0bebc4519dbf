/*
 * Shows paged RecordItem rows in a RecyclerView, each row built from an ItemRecordBinding. The
 * diff callback treats two records as the same row when their momentId matches, and redraws that
 * row only when the items are not equal. On bind, a view holder labels the record as sent or
 * received. It hides and then re-shows up to three friend avatar slots plus a more marker. It then
 * loads the friend avatars and the first file's picture with Glide.
 */
package com.zallalin.pop.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zallalin.pop.R
import com.zallalin.pop.base.utils.intervalsClick
import com.zallalin.pop.data.RecordItem
import com.zallalin.pop.databinding.ItemRecordBinding

class RecordRvAdapter : PagingDataAdapter<RecordItem, RecordRvAdapter.RecordViewHolder>(object : DiffUtil.ItemCallback<RecordItem>(){
    override fun areItemsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean {
        return oldItem.momentId == newItem.momentId
    }

    override fun areContentsTheSame(oldItem: RecordItem, newItem: RecordItem): Boolean {
        return oldItem == newItem
    }

}){
    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
       // getItem can return null for a position whose page has not loaded yet, and such a row is
       // left as it is.
       getItem(position)?.let {
           holder.bind(it)
       }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder = RecordViewHolder(
      ItemRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class RecordViewHolder(private val binding: ItemRecordBinding) : RecyclerView.ViewHolder(binding.root){

        // Hides all four avatar slots so that a recycled holder keeps no visibility from an
        // earlier record before the size switch turns some back on.
        private fun restoreAvatarList(binding: ItemRecordBinding) {
            binding.let {
                it.rivAvatar1.visibility = View.GONE
                it.rivAvatar2.visibility = View.GONE
                it.rivAvatar3.visibility = View.GONE
                it.rivAvatarMore.visibility = View.GONE
            }
        }

        fun bind(item: RecordItem) {
            binding.apply {
                // An isOwn of 0 picks the sent label; any other value picks received.
                tvType.text = if (item.isOwn == 0) tvType.context.getString(R.string.sent) else tvType.context.getString(R.string.receive)
                restoreAvatarList(binding)
                // Example: 2 friends show slots 1 and 2; 5 friends show all three slots plus the
                // more marker; 0 friends leave everything hidden.
                when(item.friendList.size){
                    1 -> {
                        rivAvatar1.visibility = View.VISIBLE
                    }
                    2 -> {
                        rivAvatar1.visibility = View.VISIBLE
                        rivAvatar2.visibility = View.VISIBLE
                    }
                    3 ->{
                        rivAvatar1.visibility = View.VISIBLE
                        rivAvatar2.visibility = View.VISIBLE
                        rivAvatar3.visibility = View.VISIBLE
                    }
                    0 -> {
                    }
                    else ->{
                        rivAvatar1.visibility = View.VISIBLE
                        rivAvatar2.visibility = View.VISIBLE
                        rivAvatar3.visibility = View.VISIBLE
                        rivAvatarMore.visibility = View.VISIBLE
                    }
                }
                // Each shown slot gets its friend's avatar, in list order.
                listOf(rivAvatar1, rivAvatar2, rivAvatar3).zip(item.friendList) { avatar, friend -> Glide.with(avatar).load(friend.avatar).into(avatar) }
                // Only the first fileList entry is shown as the row's picture.
                val url = item.fileList[0].fileUrl
                Glide.with(rivPic).load(url).into(rivPic)

                clFriendList.intervalsClick {
                }
                executePendingBindings()
            }
        }
    }
}
