/*
 * Stores the latest impact statistics shown on the wall.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.ImpactStats
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelSetImpactClosure(
    private val impactStats: ImpactStats
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // Also clears isLoading, so the arrival of the stats ends any loading indicator, including
        // one started by another request.
        syntax.reduce { state.copy(impactStats = impactStats, isLoading = false) }
    }
}
