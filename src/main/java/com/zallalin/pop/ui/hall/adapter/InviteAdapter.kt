/*
 * A single-row adapter for the invite card. It shows the rewards text, opens a description popup
 * from the help icon and calls the share callback from the invite button. rewards is read when the
 * row binds, so a new value shows only after a rebind.
 */
package com.zallalin.pop.ui.hall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallalin.pop.base.adapter.BaseRvAdapter
import com.zallalin.pop.base.utils.doOnClick
import com.zallalin.pop.databinding.ItemInvitationLayoutBinding
import com.zallalin.pop.ui.hall.pop.showDes

class InviteAdapter(
    var rewards: String = "",
    var des: String = "",
    var share: () -> Unit,
) : BaseRvAdapter<Int, ItemInvitationLayoutBinding>() {
    /**
     * Always one row, whatever items the base adapter holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun bindData(binding: ItemInvitationLayoutBinding, position: Int) {
        with(binding) {
            nextReward = rewards
            // 帮助信息 展示
            ivHelp.setOnClickListener {
                // The popup is anchored to the tapped icon and reads the adapter's des at tap
                // time, not at bind time.
                it.context.showDes(it, des)
            }
            // 去完成
            invite.doOnClick { share() }
        }
        // Applies the rewards value to the views now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun getImplBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemInvitationLayoutBinding {
        return ItemInvitationLayoutBinding.inflate(inflater, parent, false)
    }
}
