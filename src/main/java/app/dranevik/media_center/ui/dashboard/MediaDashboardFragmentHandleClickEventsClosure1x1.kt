/*
 * Click handler that toggles the search bar: it first stops the swipe-refresh spinner and hides
 * the progress bar, then hides the bar if it is visible, or shows it and starts listening for text
 * changes.
 */
package app.dranevik.media_center.ui.dashboard

import android.view.View

import androidx.core.view.isVisible

import app.dranevik.media_center.databinding.FragmentMediaBinding

internal class MediaDashboardFragmentHandleClickEventsClosure1x1(
    private val binding: FragmentMediaBinding,
    private val fragment: MediaDashboardFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.renderProgressBar(false)
        if (binding.mainSearchLayout.isVisible) fragment.hideSearchBar()
        else {
            fragment.showSearchBar()
            fragment.listenSearchEditTextChange()
        }
    }
}
