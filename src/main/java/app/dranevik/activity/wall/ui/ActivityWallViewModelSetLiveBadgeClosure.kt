/*
 * Works in two steps: it first stores the live badge, then searches the trophy badge list for the
 * same badge id.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Keeps the latest live badge and updates the matching badge of the trophy widget, if shown.
 */
internal class ActivityWallViewModelSetLiveBadgeClosure(
    private val liveBadge: LiveBadge,
    private val viewModel: ActivityWallViewModel
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        syntax.reduce { state.copy(liveBadge = liveBadge) }
        // The search reads the state after the first reduce. Only the first badge with that id is
        // updated.
        val pos = syntax.state.badgeList.indexOfFirst { it.badgeId == liveBadge.payload.badgeId }
        // An index of -1 means the list lacks this badge, so only liveBadge changes.
        if (pos >= 0) viewModel.setBadge(pos, liveBadge)
    }
}
