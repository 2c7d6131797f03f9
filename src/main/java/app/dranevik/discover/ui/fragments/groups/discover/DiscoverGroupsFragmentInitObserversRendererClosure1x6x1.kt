/*
 * Applies a new list of group filter settings to the screen: it sets the empty-state text's
 * visibility, then submits the list to the adapter.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import android.view.View

import androidx.core.view.isVisible

import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilterSettings

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class DiscoverGroupsFragmentInitObserversRendererClosure1x6x1(
    private val list: List<DiscoverGroupFilterSettings>,
    private val fragment: DiscoverGroupsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text shows only for an empty list while the shimmer is not VISIBLE. An empty list
        // with the shimmer still VISIBLE gives false, so the text stays hidden while loading. An
        // empty list with the shimmer gone or invisible gives true.
        val showNoRecordsVisible = list.isEmpty() && fragment.binding.shimmer.visibility != View.VISIBLE
        Timber.tag("DiscoverDebug").d("Show No Records Text " + showNoRecordsVisible)
        fragment.binding.tvEmptyGroup.isVisible = showNoRecordsVisible
        fragment.discoverGroupAdapter.submitList(list)
    }
}
