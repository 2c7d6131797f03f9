package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import app.dranevik.discover.databinding.FragmentPeopleSearchListBinding

/**
 * Search-toggle click handler. Reads the current `fragment.binding.clMain`
 * visibility and flips between `VISIBLE` and `GONE`.
 */
internal class GroupSearchListFragmentManageSearchClosure1x3(
    private val binding: FragmentPeopleSearchListBinding,
    private val fragment: GroupSearchListFragment,
) : (View) -> Unit {
    /**
     * The new value is written through binding but read from fragment.binding; both must refer to
     * the same view for the toggle to flip.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        binding.clMain.visibility =
            if (fragment.binding.clMain.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
