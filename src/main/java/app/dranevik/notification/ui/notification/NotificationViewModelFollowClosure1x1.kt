/*
 * Sends a follow request for one account and reports the result through an Orbit container. On
 * success it posts an Invalidate side effect and then clears the loading flag. On failure it posts
 * a ServerError carrying the exception message.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.network.Try
import app.dranevik.notification.ui.notification.NotificationContract.SideEffect
import app.dranevik.notification.ui.notification.NotificationContract.State

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class NotificationViewModelFollowClosure1x1(
    private val viewModel: NotificationViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<State, SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.followUseCase.get().invoke(accountId)) {
            is Try.Success -> {
                Timber.tag("SKYL-602").d("follow request ($accountId) success")
                // Invalidate is posted before the reduce, so observers get the refresh signal
                // while isLoading may still be true.
                syntax.postSideEffect(SideEffect.Invalidate(null))
                syntax.reduce { state.copy(isLoading = false) }
            }
            is Try.Failure -> {
                Timber.tag("SKYL-602").d("follow request ($accountId) failure")
                // Only the error is posted here, so isLoading keeps whatever value it already had.
                syntax.postSideEffect(SideEffect.ServerError(result.exception.message))
            }
        }
    }
}
