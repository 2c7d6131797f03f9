/*
 * Logs a debug line, then tells the fragment's group adapter to redraw the single item at the
 * captured position.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class DiscoverGroupsFragmentInitObserversRendererClosure1x4x1(
    private val fragment: DiscoverGroupsFragment,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.tag("DiscoverDebug").d("discoverGroupAdapter notifyItemChanged ")
        // Uses the position fixed at construction.
        fragment.discoverGroupAdapter.notifyItemChanged(position)
    }
}
