/*
 * Sends a follow request for one suggested account, passing its accountId to the use case obtained
 * from the view model.
 */
package app.dranevik.activity.wall.ui

import app.dranevik.feature.activity.wall.model.SuggestedAccount
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ActivityWallViewModelFollowClosure1x1(
    private val model: ActivityWallViewModel,
    private val account: SuggestedAccount,
    private val syntax: SimpleSyntax<ActivityWallContract.State, ActivityWallContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The use case is fetched through get() on every run rather than held by this class.
        val followUseCase = model.followUseCase.get()
        // A Failure posts the exception's message as a ServerError side effect and leaves state
        // alone; a Success asks the view model to update its account list for this account.
        when (val followAccountResponse = followUseCase(account.accountId)) {
            is Try.Failure -> {
                syntax.postSideEffect(ActivityWallContract.SideEffect.ServerError(followAccountResponse.exception.message))
            }

            is Try.Success -> {
                model.updateAccountList(account)
            }
        }
    }
}
