package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clears the list of posts from the current screen state.
 */
internal object DiscoverPostViewModelListenLiveEventsClosure1x1x1 :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {
    override fun invoke(
        reduce: SimpleContext<DiscoverPostContract.State>
    ): DiscoverPostContract.State {
        // Only posts changes; every other field is carried over from the current state by the data
        // class copy.
        return reduce.state.copy(posts = emptyList())
    }
}
