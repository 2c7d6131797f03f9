/*
 * Copies a received CommunityImpactSettings value into the screen state's communityImpactSettings
 * field through an Orbit reduce. It collects nothing itself, so its caller decides when updates
 * arrive.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ActivityWallViewModelListenCommunityImpactClosure1x1(
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CommunityImpactSettings) -> Unit {

    override suspend fun invoke(settings: CommunityImpactSettings) {
        syntax.reduce { state.copy(communityImpactSettings = settings) }
    }
}
