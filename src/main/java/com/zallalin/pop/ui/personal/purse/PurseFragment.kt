/*
 * Shows the coin balance through a comma format string and refreshes it whenever CoinManager's
 * live balance changes while this fragment's lifecycle is active.
 */
package com.zallalin.pop.ui.personal.purse

import android.os.Bundle
import com.zallalin.pop.R
import com.zallalin.pop.base.fragment.BaseFragment
import com.zallalin.pop.base.utils.CoinManager
import com.zallalin.pop.base.utils.resStr
import com.zallalin.pop.databinding.FragmentPurseBinding

class PurseFragment : BaseFragment<FragmentPurseBinding>() {

    /**
     * A null balance is passed to the format unchanged.
     */
    fun updateCoinBalance(balance: Int?) {
        binding.tvCoinBalance.text = String.format(resStr(R.string.comma_format), balance)
    }

    override fun initView(savedInstanceState: Bundle?) {
        CoinManager.coinLive.observe(this) { updateCoinBalance(it) }
    }
}
