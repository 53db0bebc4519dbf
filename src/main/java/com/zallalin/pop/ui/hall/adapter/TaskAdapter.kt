/*
 * Binds Task rows and passes taps on each row's claim button to the listener given at
 * construction.
 */
package com.zallalin.pop.ui.hall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zallalin.pop.base.adapter.BaseRvAdapter
import com.zallalin.pop.base.binding.isVisible
import com.zallalin.pop.base.utils.doOnClick
import com.zallalin.pop.data.Task
import com.zallalin.pop.databinding.ListItemTaskLayoutBinding

class TaskAdapter(
    val listener: (Task) -> Unit,
) : BaseRvAdapter<Task, ListItemTaskLayoutBinding>() {
    override fun bindData(
        binding: ListItemTaskLayoutBinding,
        position: Int,
    ) {
        val item = getItem(position)
        binding.run {
            // Only the first row shows the group header.
            group.isVisible(position == 0)
            task = item
            // The handler keeps the Task bound here, so a tap reports that item until the row is
            // bound again.
            claim.doOnClick {
                listener(item)
            }
        }
    }

    override fun getImplBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ListItemTaskLayoutBinding {
        return ListItemTaskLayoutBinding.inflate(inflater, parent, false)
    }
}
