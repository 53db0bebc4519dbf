/*
 * Binds invited-user Record rows, showing the header label only on the first row and the divider
 * on every row except the last.
 */
package com.zallalin.pop.ui.hall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallalin.pop.base.adapter.BaseRvAdapter
import com.zallalin.pop.base.binding.isVisible
import com.zallalin.pop.data.Record
import com.zallalin.pop.databinding.ListItemInvitedLayoutBinding

class RecordAdapter :
    BaseRvAdapter<Record, ListItemInvitedLayoutBinding>() {
    override fun bindData(
        binding: ListItemInvitedLayoutBinding,
        position: Int
    ) {
        binding.run {
            labelName.isVisible(position == 0)
            // Uses itemCount at bind time, so after rows are appended the old last row has no
            // divider until it is bound again.
            divider.isVisible(position != itemCount - 1)
            record = getItem(position)
        }
    }

    override fun getImplBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListItemInvitedLayoutBinding {
        return ListItemInvitedLayoutBinding.inflate(inflater, parent, false)
    }
}
