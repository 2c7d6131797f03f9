/*
 * Reducer that clears showNormalLoading and copies every other State field. For any input state,
 * its output matches DiscoverPostViewModelGetLinkClosure1x2x1.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer: clears the link fetching flag. */
internal object DiscoverPostViewModelGetLinkClosure1x2x2 :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>): DiscoverPostContract.State =
        context.state.copy(
            showNormalLoading = false
        )
}
