/*
 * Supplies three fixed pages to a ViewPager2. For each position it builds a screen object and asks
 * that object to create the page fragment through the FragmentFactory.
 */
package app.dranevik.groups.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.dranevik.discover.DiscoverScreens
import app.dranevik.groups.DashboardGroupScreens

class FragmentSlidePagerAdapter(private val fragmentFactory: FragmentFactory, fragmentManager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Convenience form that reuses the manager's own factory.
     */
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle): this(fragmentManager.fragmentFactory, fragmentManager, lifecycle)

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 are mapped explicitly; since the item count is 3, only position 2
        // reaches the else branch.
        return when (position) {
            0 -> DiscoverScreens.DiscoverGroup()
            1 -> DashboardGroupScreens.MyGroupsScreen()
            else -> DashboardGroupScreens.GroupInvitesScreen()
        }.createFragment(fragmentFactory)

    }

    override fun getItemCount(): Int {
        return 3
    }
}
