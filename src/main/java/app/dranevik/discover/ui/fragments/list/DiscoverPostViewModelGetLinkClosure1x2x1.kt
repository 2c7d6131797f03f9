/*
 * Reducer that sets showNormalLoading back to false and leaves the rest of State unchanged. It
 * gives the same result as DiscoverPostViewModelGetLinkClosure1x2x2.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer: clears the link fetching flag. */
internal object DiscoverPostViewModelGetLinkClosure1x2x1 :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>): DiscoverPostContract.State =
        context.state.copy(
            showNormalLoading = false
        )
}
