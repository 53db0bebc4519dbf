/*
 * Draws friend rows as cards that together look like one rounded block. Each view holder gets its
 * data binding once when it is created. convert later fetches that binding, sets the item, and
 * picks corner radii from the row's place in the list. For example, with three friends, row 0
 * rounds its top corners, row 1 stays square, and row 2 rounds its bottom corners. Views are
 * recycled, so every branch also resets the corners it does not round.
 */
package com.zallalin.pop.ui.friend

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.getDimension
import com.zallalin.pop.R
import com.zallalin.pop.data.FriendItem
import com.zallalin.pop.databinding.ItemFriendListBinding

class FriendsAdapter :
    BaseQuickAdapter<FriendItem, BaseViewHolder>(R.layout.item_friend_list) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached to the item view once here. convert only looks it up, and skips
        // the row if none is attached.
        DataBindingUtil.bind<ItemFriendListBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FriendItem) {
        DataBindingUtil.getBinding<ItemFriendListBinding>(holder.itemView)?.apply {
            this.item = item

            // Round all corners of a single card, otherwise only the outer corners of the first and last card
            if (getItemPosition(item) == 0 && data.size == 1) {
                clContainer.helper.apply {
                    cornerRadius = context.getDimension(R.dimen.dp_16)
                    setRadiusValue()
                    setRadiusUI()
                }
            } else if (getItemPosition(item) == 0) {
                clContainer.helper.apply {
                    cornerRadius = -1f
                    setCornerRadiusTopLeft(context.getDimension(R.dimen.dp_16))
                    setRadiusValue()
                    setRadiusUI()
                }
                clContainer.helper.apply {
                    cornerRadius = -1f
                    setCornerRadiusTopRight(context.getDimension(R.dimen.dp_16))
                    // A recycled last row's bottom corners go square.
                    setCornerRadiusBottomLeft(0f)
                    setCornerRadiusBottomRight(0f)
                    setRadiusValue()
                    setRadiusUI()
                }
            } else if (getItemPosition(item) == data.size - 1) {
                clContainer.helper.apply {
                    cornerRadius = -1f
                    setCornerRadiusBottomLeft(context.getDimension(R.dimen.dp_16))
                    setRadiusValue()
                    setRadiusUI()
                }
                clContainer.helper.apply {
                    cornerRadius = -1f
                    setCornerRadiusBottomRight(context.getDimension(R.dimen.dp_16))
                    // A recycled first row's top corners go square.
                    setCornerRadiusTopLeft(0f)
                    setCornerRadiusTopRight(0f)
                    setRadiusValue()
                    setRadiusUI()
                }
            } else {
                // Middle rows get square corners, which clears any rounding left from an earlier
                // first or last position.
                clContainer.helper.apply {
                    cornerRadius = 0f
                    setRadiusValue()
                    setRadiusUI()
                }

            }
            // The pending bindings run now instead of on the next frame, so a recycled row never
            // shows the previous friend's values.
            executePendingBindings()
        }
    }
}
