/*
 * Builds the reducer that copies the state with showHashTags set to the captured flag, leaving
 * every other field unchanged.
 */
package app.dranevik.discover.ui.fragments.list

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscoverPostViewModelHashTagVisibilityClosure1x1(
    private val isVisible: Boolean
) : (SimpleContext<DiscoverPostContract.State>) -> DiscoverPostContract.State {

    override fun invoke(context: SimpleContext<DiscoverPostContract.State>): DiscoverPostContract.State =
        context.state.copy(showHashTags = isVisible)
}
