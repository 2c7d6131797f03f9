/*
 * Reducer that returns a copy of the grid state with showNormalLoading set to true and no other
 * field named.
 */
package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GridPostViewModelGetLinkClosure1x1 :
    (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    override fun invoke(reduce: SimpleContext<GridPostContract.State>): GridPostContract.State {
        return reduce.state.copy(showNormalLoading = true)
    }
}
