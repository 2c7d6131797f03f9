/*
 * Wraps a live-badge callback as a suspend function that turns each received LiveBadge into an
 * Orbit state reduction.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TrophyCaseViewModelGetLiveBadgeClosure1x1(
    private val syntax: SimpleSyntax<TrophyCaseContract.State, TrophyCaseContract.SideEffect>,
) : suspend (LiveBadge) -> Unit {
    /**
     * The reducer is built fresh from each badge and applied through the held syntax.
     */
    override suspend fun invoke(badge: LiveBadge) { syntax.reduce(TrophyCaseViewModelGetLiveBadgeClosure1x1x1(badge)) }
}
