/*
 * Stores each wall filter it receives in the mentions state, replacing the one held before, and
 * leaves every other field of the state as it was.
 */
package app.dranevik.profile.ui.fragments.mentions

import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MentionsViewModelListenWallFilterWhiteLabelClosure1x1(
    private val syntax: SimpleSyntax<MentionsContract.State, MentionsContract.SideEffect>
) : suspend (WallFilter) -> Unit {

    override suspend fun invoke(filter: WallFilter) {
        syntax.reduce {
            state.copy(wallFilter = filter)
        }
    }
}
