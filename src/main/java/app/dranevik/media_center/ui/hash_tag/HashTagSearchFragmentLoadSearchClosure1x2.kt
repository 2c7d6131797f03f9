/*
 * Clears the search field on a click, emptying its text and restoring the search hint from string
 * resources.
 */
package app.dranevik.media_center.ui.hash_tag

import android.view.View
import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentHashTagSearchBinding

/**
 * Clear search click listener
 */
internal class HashTagSearchFragmentLoadSearchClosure1x2(
    private val binding: FragmentHashTagSearchBinding,
    private val fragment: HashTagSearchFragment,
) : (View) -> Unit {

    /**
     * The clicked view is ignored; the listener always acts on the bound search field.
     */
    override fun invoke(view: View) {
        binding.searchEdittext.setText("")
        binding.searchEdittext.hint = fragment.getString(R.string.search)
    }
}
