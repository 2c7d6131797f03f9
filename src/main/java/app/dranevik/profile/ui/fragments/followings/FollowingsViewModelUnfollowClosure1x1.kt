/*
 * Runs the unfollow use case for one account and reports the outcome. A failure becomes a
 * ServerError side effect carrying the exception message. On success, the code either refreshes
 * the self list or broadcasts a follow change for other listeners.
 */
package app.dranevik.profile.ui.fragments.followings

import app.dranevik.core.InAppAction
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowingsViewModelUnfollowClosure1x1(
    private val viewModel: FollowingsViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<FollowingsContract.State, FollowingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.unfollowUsecase.get().invoke(followingAccountId = accountId)) {
            is Try.Failure -> {
                syntax.postSideEffect(FollowingsContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                // isSelf is read from the state at the moment the call succeeds. On the own
                // profile, the self list is refreshed directly. Otherwise, FOLLOW_CHANGED reaches
                // the action listener, which posts RefreshGeneralAdapter.
                if (syntax.state.isSelf) syntax.postSideEffect(FollowingsContract.SideEffect.RefreshSelfAdapter)
                else viewModel.actionDispatcher.sendAction(InAppAction.FOLLOW_CHANGED)
            }
        }
    }
}
