package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clears the list of posts from the current screen state.
 */
internal object DiscoverPostViewModelListenLiveEventsClosure1x1x3 :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {
    /**
     * Returns a new state rather than mutating, so the other fields stay as they were.
     */
    override fun invoke(
        reduce: SimpleContext<DiscoverPostContract.State>
    ) = reduce.state.copy(posts = emptyList())
}
