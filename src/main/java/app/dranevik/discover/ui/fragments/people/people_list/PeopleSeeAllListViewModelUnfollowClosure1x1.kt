/*
 * Runs the unfollow use case for one account and turns the result into a side effect. A failure
 * posts a server error with the exception message, and a success posts an adapter refresh.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PeopleSeeAllListViewModelUnfollowClosure1x1(
    private val model: PeopleSeeAllListViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<PeopleSeeAllListContract.State, PeopleSeeAllListContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = model.unfollowUseCase(accountId)) {
            is Try.Failure -> syntax.postSideEffect(PeopleSeeAllListContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> {
                // The 500 ms pause comes only after a success and before the refresh request; any
                // other result type posts nothing.
                delay(500L)
                syntax.postSideEffect(PeopleSeeAllListContract.SideEffect.RefreshAdapter)
            }
            else -> Unit
        }
    }
}
