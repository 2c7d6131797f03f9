/*
 * Approves one follow request as an Orbit intent body. It sets isProcessing, calls the view
 * model's approve use case with followId, and on either outcome clears the flag before posting a
 * side effect. Success posts Invalidate carrying the list position. Failure posts ServerError with
 * the exception message, which may be null.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class NotificationViewModelApproveClosure(
    private val followId: Long,
    private val viewModel: NotificationViewModel,
    private val position: Int
) : suspend (SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>) {
        Timber.tag("SKYL-602").d("approve followId $followId")
        // Raised before the suspending use-case call, so the busy state covers the whole request.
        syntax.reduce { state.copy(isProcessing = true) }
        when (val result = viewModel.approveFollowRequestUseCase(followId)) {
            is Try.Success -> {
                Timber.tag("SKYL-602").d("accept request (position: $position, followId: ${followId}) success")
                syntax.reduce { state.copy(isProcessing = false) }
                // Here the flag is cleared before Invalidate is posted; the decline closure does
                // these two steps in the opposite order.
                syntax.postSideEffect(NotificationContract.SideEffect.Invalidate(position))
            }

            is Try.Failure -> {
                Timber.tag("SKYL-602").d("accept request (position: $position, followId: ${followId}) failure")
                syntax.reduce { state.copy(isProcessing = false) }
                syntax.postSideEffect(NotificationContract.SideEffect.ServerError(result.exception.message))
            }

            else -> {}
        }
    }
}
