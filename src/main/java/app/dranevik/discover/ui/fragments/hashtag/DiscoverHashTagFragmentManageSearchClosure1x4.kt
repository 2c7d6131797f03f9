/*
 * Click handler that clears the search field and puts back the localized search hint.
 */
package app.dranevik.discover.ui.fragments.hashtag

import android.view.View
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentHashTagDiscoverBinding

internal class DiscoverHashTagFragmentManageSearchClosure1x4(
    private val binding: FragmentHashTagDiscoverBinding,
    private val hashTagFragment: DiscoverHashTagFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.searchEdittext.setText("")
        // getString needs the fragment to be attached to a context, or it throws.
        binding.searchEdittext.hint = hashTagFragment.getString(R.string.search)
    }
}
