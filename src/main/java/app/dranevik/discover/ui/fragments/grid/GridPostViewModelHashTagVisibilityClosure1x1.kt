/*
 * Reducer that returns a copy of the current state with showHashTags set to the captured isVisible
 * flag.
 */
package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GridPostViewModelHashTagVisibilityClosure1x1(
    private val isVisible: Boolean
) : (SimpleContext<GridPostContract.State>) -> GridPostContract.State {

    override fun invoke(context: SimpleContext<GridPostContract.State>): GridPostContract.State =
        context.state.copy(showHashTags = isVisible)
}
