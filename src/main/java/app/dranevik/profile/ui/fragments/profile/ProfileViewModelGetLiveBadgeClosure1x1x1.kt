/*
 * Stores each received live badge in screen state through the enclosing Orbit syntax's reducer,
 * replacing any earlier badge, so it can be passed wherever a suspending LiveBadge consumer is
 * expected.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.profile.ui.fragments.profile.ProfileContract.SideEffect
import app.dranevik.profile.ui.fragments.profile.ProfileContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelGetLiveBadgeClosure1x1x1(
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (LiveBadge) -> Unit {

    override suspend fun invoke(badge: LiveBadge) {
        syntax.reduce { state.copy(liveBadge = badge) }

    }
}
