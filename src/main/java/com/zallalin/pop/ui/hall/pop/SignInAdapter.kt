/*
 * Binds a list of SignItem days into sign-in cells, choosing each cell's coin icon, size and left
 * margin by its position. The base adapter receives a mutable copy of data.
 */
package com.zallalin.pop.ui.hall.pop

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallalin.pop.R
import com.zallalin.pop.base.adapter.BaseRvAdapter
import com.zallalin.pop.base.utils.resDimen
import com.zallalin.pop.data.SignItem
import com.zallalin.pop.databinding.ItemSignLayoutBinding

class SignInAdapter(val data: List<SignItem>) : BaseRvAdapter<SignItem, ItemSignLayoutBinding>(data.toMutableList()) {
    override fun bindData(binding: ItemSignLayoutBinding, position: Int) {
        binding.signItem = getItem(position)
        // 6和2位置展示额外奖励的金币图标
        binding.ivCoin.setImageResource(
            when (position) {
                // Positions 2 and 6, the third and seventh cells, use the extra-coin icon.
                6, 2 -> R.drawable.icon_extra_coin
                else -> R.drawable.icon_coin
            }
        )
        // Margins and size are changed only when the params are RecyclerView.LayoutParams; any
        // other params are left as they are.
        binding.root.layoutParams ?.let {
            val param = it as? RecyclerView.LayoutParams
            param ?.let { lp ->
                lp.leftMargin = (if (position > 3) resDimen(R.dimen.dp_36) else TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 6f, Resources.getSystem().displayMetrics
                )).toInt()
                // The fixed cell size comes from dimension resources, truncated to whole pixels.
                lp.width = resDimen(R.dimen.dp_60).toInt()
                lp.height = resDimen(R.dimen.dp_64).toInt()

            }
        }

        binding.executePendingBindings()
    }

    override fun getImplBinding(inflater: LayoutInflater, parent: ViewGroup): ItemSignLayoutBinding {
        return ItemSignLayoutBinding.inflate(inflater, parent, false)
    }

}
