/*
 * Stateless reducer that sets showNormalLoading to true and keeps every other State field through
 * copy. It pairs with the reducers that clear the flag.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer: marks the link as being fetched. */
internal object DiscoverPostViewModelGetLinkClosure1x1 :
    (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>): DiscoverPostContract.State =
        context.state.copy(
            showNormalLoading = true
        )
}
