/*
 * Updates one trophy badge from a live badge event. It works on a mutable copy of the badge list,
 * so the old state list is never changed.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Writes the live count and completion of one badge into the badge list at pos.
 */
internal class ActivityWallViewModelSetBadgeClosure(
    private val pos: Int,
    private val liveBadge: LiveBadge
) : suspend (SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>) {
        val badges = syntax.state.badgeList.toMutableList()
        // A position outside the list changes nothing.
        val badge = badges.getOrNull(pos) ?: return
        // A null live count keeps the old count. Completion can only turn on: an achieved badge
        // stays achieved without a badge_completed action.
        badges[pos] = badge.copy(
            count = liveBadge.payload.count ?: badge.count,
            isAchieved = badge.isAchieved || liveBadge.payload.action == "badge_completed"
        )
        syntax.reduce { state.copy(badgeList = badges) }
    }
}
