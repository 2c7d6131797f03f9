/*
 * Opens the detail screen for the captured badge, but only when the view model's checkCanNavigate
 * accepts the current profile state; the scope argument is never used.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.gamification.model.Badge
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileViewModelNavigateToBadgeDetailClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
    private val badge: Badge
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.checkCanNavigate(syntax.state)) {
            model.router.navigateToBadgeDetail(badge)
        }
    }
}
