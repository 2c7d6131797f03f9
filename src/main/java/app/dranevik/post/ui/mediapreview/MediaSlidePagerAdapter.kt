/*
 * ViewPager2 adapter over a plain list of fragments that the caller fills.
 */
package app.dranevik.post.ui.mediapreview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the media preview, one fragment per media item, in the order they are added.
 */
class MediaSlidePagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * Adding does not notify the pager, so pages belong in the list before the adapter is
     * attached.
     */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance, not a new one; a position past the end throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
