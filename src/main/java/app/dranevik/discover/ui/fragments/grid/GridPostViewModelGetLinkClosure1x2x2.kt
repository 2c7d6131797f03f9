/*
 * Reducer identical in effect to GridPostViewModelGetLinkClosure1x2x1, copying the state with
 * showNormalLoading set to false.
 */
package app.dranevik.discover.ui.fragments.grid

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object GridPostViewModelGetLinkClosure1x2x2 :
    (SimpleContext<GridPostContract.State>) -> GridPostContract.State {
    override fun invoke(reduce: SimpleContext<GridPostContract.State>): GridPostContract.State {
        return reduce.state.copy(showNormalLoading = false)
    }
}
