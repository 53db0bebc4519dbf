/*
 * Supplies a ViewPager2 with three tab pages, each built fresh by a lambda keyed by its position
 * constant. Both the item count and fragment creation read the same map, so positions 0 to 2
 * resolve and any other position throws.
 */
package com.zallalin.pop.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zallalin.pop.ui.hall.HallFragment
import com.zallalin.pop.ui.personal.mine.MineFragment
import unnamed.CameraViewFragment

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        HALL to { HallFragment() },
        WALLET to { CameraViewFragment() },
        PROFILE to { MineFragment() },
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position with no creator, such as 3, gives null and falls through to the throw.
        return tabFragmentsCreators[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }
}

const val HALL = 0

const val WALLET = 1

const val PROFILE = 2
