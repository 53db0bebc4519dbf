/*
 * Builds a two-page fragment pager for the personal screen and adds touch hooks that let a caller
 * intercept taps on individual tabs. The adapter creates its fragment list lazily once and serves
 * every page lookup, count and title from it, so the same instances are reused. The two
 * prohibitTab extensions find the tab strip as the layout's first child and attach a touch
 * listener to chosen tab views, asking the caller's block on each touch-down.
 */
package com.zallalin.pop.ui.personal.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zallalin.pop.base.fragment.BaseFragment
import com.zallalin.pop.ui.personal.purse.PurseFragment
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.tabs.TabLayout
import com.zallalin.pop.base.utils.indexChild

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page reaches RESUMED and the others
 * stop at STARTED.
 */
class MineFragmentAdapter(childFragmentManager: FragmentManager) :
    FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Built on first access, so getCount, getItem and childFragment all read the same two
     * instances.
     */
    private val childFragmentList by lazy {
        arrayListOf(
            PurseFragment(),
            PurseFragment()
        )
    }

    /**
     * Returns the pager's own instance for a position, letting the host call into the live
     * fragment; indices outside 0..1 throw.
     */
    fun childFragment(index: Int): BaseFragment<*> =
        childFragmentList[index]

    override fun getCount(): Int = childFragmentList.size

    override fun getItem(position: Int): Fragment = childFragmentList[position]

    /**
     * Positions beyond 1 get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "My purse"
            1 -> "My NFT"
            else -> ""
        }
    }


}

// On touch-down of the tab at [index], [block] decides whether the touch is consumed.
@SuppressLint("ClickableViewAccessibility")
fun SlidingTabLayout.prohibitTab(index: Int, block: (View) -> Boolean) {
    (getChildAt(0) as? LinearLayout)?.run {
        // An index past the last tab is ignored, so no listener is attached.
        if (childCount <= index) return
        else {
            getChildAt(index).setOnTouchListener { v, event ->
                when (event.action) {
                    // Returning true from block consumes the touch-down, which stops that tab from
                    // being selected; false lets normal handling continue.
                    MotionEvent.ACTION_DOWN -> block(v)
                    else -> false
                }
            }
        }
    }
}

// On touch-down of any tab listed in [tabIndices], [block] decides whether the touch is consumed.
@SuppressLint("ClickableViewAccessibility")
fun TabLayout.prohibitTab(tabIndices: IntArray, block: (View) -> Boolean) {
    (indexChild(0) as? LinearLayout)?.run {
        tabIndices.onEach {
            // Each listed index is looked up among the strip's children, and the same block
            // decides every listed tab.
            indexChild(it).setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> block(v)
                    else -> false
                }
            }
        }

    }
}
