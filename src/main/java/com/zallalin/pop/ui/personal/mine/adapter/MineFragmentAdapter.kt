package com.zallalin.pop.ui.personal.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zallalin.pop.base.fragment.BaseFragment
import com.zallalin.pop.ui.personal.purse.PurseFragment

class MineFragmentAdapter(childFragmentManager: FragmentManager) :
    FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both pages are PurseFragment instances, built once, so getItem returns the same instance for
     * a position each time.
     */
    private val childFragmentList by lazy {
        arrayListOf(
            PurseFragment(),
            PurseFragment()
        )
    }

    fun childFragment(index: Int): BaseFragment<*> =
        childFragmentList[index]

    override fun getCount(): Int = childFragmentList.size

    override fun getItem(position: Int): Fragment = childFragmentList[position]

    /**
     * Titles follow list order; any position beyond 1 gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "My purse"
            1 -> "My NFT"
            else -> ""
        }
    }


}
