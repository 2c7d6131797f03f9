/*
 * Opens the followers and following list for the viewed account, passing its name, both counts,
 * its id and the own-profile flag.
 */
package app.dranevik.profile.ui.fragments.profile

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ProfileViewModelNavigateToMyUsersClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateMyUsers(
            syntax.state.profile?.userName ?: "",
            syntax.state.accountAnalytics?.followerCount ?: 0L,
            syntax.state.accountAnalytics?.followingCount ?: 0L,
            syntax.state.accountId,
            syntax.state.isSelf
        )
    }
}
