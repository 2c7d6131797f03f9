/*
 * Writes the given flag straight into the state, replacing the old value.
 */
package app.dranevik.activity.wall.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Shows or hides the community impact widget.
 */
internal class ActivityWallViewModelSetImpactValueClosure(
    private val value: Boolean
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        // No other field is touched, so the loading flag and the stats stay as they were.
        syntax.reduce { state.copy(hideShowCommunityImpact = value) }
    }
}
