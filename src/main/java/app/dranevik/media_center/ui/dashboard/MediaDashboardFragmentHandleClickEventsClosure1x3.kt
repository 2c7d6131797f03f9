/*
 * Click handler for the library button, whose label acts as a mode flag: the exact text "Cancel"
 * means search is open, so the click clears and closes it; any other label opens the library
 * through the view model.
 */
package app.dranevik.media_center.ui.dashboard

import android.view.View

import androidx.core.view.isVisible

import app.dranevik.media_center.R
import app.dranevik.media_center.databinding.FragmentMediaBinding

internal class MediaDashboardFragmentHandleClickEventsClosure1x3(
    private val binding: FragmentMediaBinding,
    private val fragment: MediaDashboardFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (binding.libraryButton.text == "Cancel") {
            binding.searchEdittext.setText("")
            // The text was just cleared, so this always hides the close button.
            binding.closeButton.isVisible = binding.searchEdittext.text?.isNotEmpty() ?: false
            // Restoring the normal label means the next click takes the library branch.
            binding.libraryButton.text = fragment.resources.getString(R.string.library)
            fragment.hideSearchBar()
        } else {
            fragment.viewModel.onClickLibrary()
        }
    }
}
