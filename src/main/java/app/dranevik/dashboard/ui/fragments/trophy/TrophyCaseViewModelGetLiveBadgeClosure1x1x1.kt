/*
 * Reducer that puts a received LiveBadge into the screen State.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.State
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TrophyCaseViewModelGetLiveBadgeClosure1x1x1(private val response: LiveBadge) :
    (SimpleContext<State>) -> State {
    override fun invoke(reducerContext: SimpleContext<State>): State {
        // copy leaves every other State field as it is in the current state.
        return reducerContext.state.copy(
            liveBadge = response
        )
    }
}
