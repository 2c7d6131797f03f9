/*
 * Stores each trophy the wall receives in trophyWL, replacing the previous one.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.model.Trophy
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelListenTrophyClosure1x1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (Trophy) -> Unit {
    /**
     * Runs once per trophy, so the last trophy received wins.
     */
    override suspend fun invoke(trophy: Trophy) {
        syntax.reduce { state.copy(trophyWL = trophy) }
    }
}
