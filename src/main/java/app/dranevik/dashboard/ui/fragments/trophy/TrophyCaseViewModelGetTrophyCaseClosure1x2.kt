/*
 * Reducer that clears isLoading on a copy of the current state, so data already in state stays.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object TrophyCaseViewModelGetTrophyCaseClosure1x2 :
    (SimpleContext<TrophyCaseContract.State>) -> TrophyCaseContract.State {
    override fun invoke(context: SimpleContext<TrophyCaseContract.State>): TrophyCaseContract.State =
        context.state.copy(isLoading = false)
}
