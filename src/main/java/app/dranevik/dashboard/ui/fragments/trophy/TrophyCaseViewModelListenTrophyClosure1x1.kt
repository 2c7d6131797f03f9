/*
 * Callback for a resolved Trophy that, inside one Orbit reduce block, asks the view model to
 * reload the trophy case and stores the trophy in state.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import app.dranevik.whitelabel.onboarding.model.Trophy
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TrophyCaseViewModelListenTrophyClosure1x1(
    private val syntax: SimpleSyntax<TrophyCaseContract.State, TrophyCaseContract.SideEffect>,
    private val viewModel: TrophyCaseViewModel,
) : suspend (Trophy) -> Unit {
    override suspend fun invoke(trophy: Trophy) {
        syntax.reduce {
            // refresh trophy case upon trophy resolution
            viewModel.getTrophyCase()
            // The returned copy becomes the new state and changes only trophyWL; all other fields
            // come from the state current when the reducer runs.
            state.copy(
                trophyWL = trophy
            )
        }
    }
}
