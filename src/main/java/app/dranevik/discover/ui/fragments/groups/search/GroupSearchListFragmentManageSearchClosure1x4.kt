package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleSearchListBinding

/**
 * Search-clear click handler. Clears the search edit-text and restores the
 * default "Search" hint.
 */
internal class GroupSearchListFragmentManageSearchClosure1x4(
    private val binding: FragmentPeopleSearchListBinding,
    private val fragment: GroupSearchListFragment,
) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") v: View) {
        // Setting empty text runs any text watchers on the field, which may trigger a fresh
        // search.
        binding.searchEdittext.setText("")
        // The hint is reset after clearing so the placeholder shows on the now-empty field.
        binding.searchEdittext.hint = fragment.getString(R.string.search)
    }
}
