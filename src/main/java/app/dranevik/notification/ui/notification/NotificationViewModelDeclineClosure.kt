/*
 * Declines one follow request inside an Orbit intent. It sets isProcessing, calls the view model's
 * decline use case with followId, and in each handled outcome posts a side effect and then resets
 * isProcessing. Success also logs the message from the result and posts Invalidate with the list
 * position. Failure posts ServerError with the exception message.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class NotificationViewModelDeclineClosure(
    private val followId: Long,
    private val viewModel: NotificationViewModel,
    private val position: Int
) : suspend (SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) {
        Timber.tag("SKYL-602").d("decline followId $followId")
        // Raised before the suspending use-case call, so the busy state covers the whole request.
        syntax.reduce { state.copy(isProcessing = true) }
        when (val result = viewModel.declineFollowRequestUseCase(followId)) {

            is Try.Success -> {
                Timber.tag("SKYL-602").d("decline request (position: $position, followId: ${followId}) success")
                Timber.tag("SKYL-602").d("response -> message: ${result.message}")
                // Unlike the approve closure, Invalidate is posted before isProcessing is cleared.
                syntax.postSideEffect(NotificationContract.SideEffect.Invalidate(position))
                syntax.reduce { state.copy(isProcessing = false) }
            }

            is Try.Failure -> {
                Timber.tag("SKYL-602").d("decline request (position: $position, followId: ${followId}) failure")
                // On this path isProcessing is cleared after the error is posted.
                syntax.postSideEffect(NotificationContract.SideEffect.ServerError(result.exception.message))
                syntax.reduce { state.copy(isProcessing = false) }
            }

            else -> {}
        }
    }
}
