/*
 * Reducer that returns a copy of the current Orbit state with isLoading set and every other field
 * kept.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks the trophy case as loading.
 * */
internal object TrophyCaseViewModelGetTrophyCaseClosure1x1 :
    (SimpleContext<TrophyCaseContract.State>) -> TrophyCaseContract.State {
    /**
     * Reads state from the context when reduce runs, so it copies the latest state.
     */
    override fun invoke(context: SimpleContext<TrophyCaseContract.State>): TrophyCaseContract.State =
        context.state.copy(isLoading = true)
}
