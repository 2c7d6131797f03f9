/*
 * Click handler that empties the search field, restores its search hint from resources, and resets
 * the view model's search query to an empty string.
 */
package app.dranevik.discover.ui.fragments.main

import android.view.View
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentDiscoverBinding

internal class DiscoverFragmentManageSearchClosure1x4(private val binding: FragmentDiscoverBinding, private val fragment: DiscoverFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        binding.searchEdittext.setText("")
        binding.searchEdittext.hint = fragment.getString(R.string.search)
        fragment.vm.dispatch(DiscoverContract.Intent.SetSearchData(""))
    }
}
