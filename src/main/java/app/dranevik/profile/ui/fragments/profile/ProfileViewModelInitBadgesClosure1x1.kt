/*
 * Loads the badges for the account in the current state and stores them in the state. Failed calls
 * are dropped, so the state keeps its earlier badge list.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class ProfileViewModelInitBadgesClosure1x1(
    private val viewModel: ProfileViewModel,
    val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The account id is read from the state at the moment of the call, so it must already
            // be set.
            when (val result = badgesUseCase(syntax.state.accountId)) {
                is Try.Failure -> Unit
                is Try.Success -> syntax.reduce {
                    // Only the badge list is replaced. Every other state field is kept as it is.
                    state.copy(badgeList = result.data)
                }
            }
        }
    }
}
