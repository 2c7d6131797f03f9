/*
 * Sends an unfollow request for one suggested account. Only on success does it call
 * updateAccountList to flip the account's status.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Unfollows the account; the list changes only after the server confirms.
 */
internal class ActivityWallViewModelUnfollowClosure1x1(
    private val model: ActivityWallViewModel,
    private val account: SuggestedAccount,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure the shown status stays as it was, and the message goes out as a server error.
        // The account passed on is the clicked one, so its old followStatus decides the new
        // status.
        when (val response = model.unfollowUseCase.get().invoke(account.accountId)) {
            is Try.Failure -> syntax.postSideEffect(ActivityWallContract.SideEffect.ServerError(response.exception.message))
            is Try.Success -> model.updateAccountList(account)
        }
    }
}
