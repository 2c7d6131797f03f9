/*
 * Supplies a ViewPager2 with a fixed list of fragment pages, one page per entry, in list order.
 */
package app.dranevik.main.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainViewPagerAdapter(
    private val items:List<Fragment>,
    fm: FragmentManager,
    l: Lifecycle
) : FragmentStateAdapter(fm, l) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance itself, so position must be in 0 until items.size.
        return items[position]
    }
}
