/*
 * Toggles the search container's visibility on a view click, then tells each people and group
 * hashtag page whether search is now on. Grid and post-list pages are matched but left unchanged.
 */
package app.dranevik.discover.ui.fragments.hashtag

import android.view.View
import androidx.core.view.isVisible
import app.dranevik.discover.databinding.FragmentHashTagDiscoverBinding
import app.dranevik.discover.ui.fragments.grid.GridPostFragment
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListFragment
import app.dranevik.discover.ui.fragments.list.DiscoverPostFragment
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListFragment

internal class DiscoverHashTagFragmentManageSearchClosure1x3(
    private val binding: FragmentHashTagDiscoverBinding,
    private val hashTagFragment: DiscoverHashTagFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Sets this binding's container to the opposite of the fragment binding's container, so
        // each click flips the state whenever both bindings hold the same view.
        binding.clMain.isVisible = !hashTagFragment.binding.clMain.isVisible
        // Page types other than the four listed match no branch and are skipped.
        hashTagFragment.pageAdapter.getAllFragment().forEach { page ->
            when (page) {
                is PeopleHashTagListFragment -> {
                    // The flag is read after the toggle above, so it gives the new state wherever
                    // the two bindings share one view.
                    page.enableSearch(hashTagFragment.binding.clMain.isVisible)
                }
                is GroupHashTagListFragment -> {
                    page.enableSearch(hashTagFragment.binding.clMain.isVisible)
                }
                is GridPostFragment -> {
                }
                is DiscoverPostFragment -> {
                }
            }
        }
    }

}
