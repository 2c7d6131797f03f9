/*
 * Declines a group membership request by sending a MemberUpdateRequest with action type
 * "declineRequest", the member id and the app id from the view model's app info source. Its
 * suspend invoke takes a CoroutineScope, and it reports through the intent syntax captured at
 * construction. Failure posts ServerError with the exception message, and success clears
 * isProcessing.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class NotificationViewModelDeclineGroupClosure1x1(
    private val memberId: Long,
    private val viewModel: NotificationViewModel,
    private val intent: SimpleSyntax<NotificationContract.State, NotificationContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The second request field is left at its default value.
        val updateMember = MemberUpdateRequest(
            memberId = memberId,
            actionType = "declineRequest",
            appId = viewModel.appInfoSource.appId
        )
        // Failure leaves isProcessing unchanged; only the success branch resets it.
        when (val response = viewModel.updateMemberUseCase(updateMember)) {
            is Try.Failure -> intent.postSideEffect(NotificationContract.SideEffect.ServerError(response.exception.message))
            is Try.Success -> intent.reduce { state.copy(isProcessing = false) }
        }
    }
}
