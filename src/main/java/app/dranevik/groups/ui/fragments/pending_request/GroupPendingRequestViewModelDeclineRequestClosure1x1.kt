/*
 * Sends a decline request for the captured member and branches on the result: a failure posts an
 * Error side effect carrying the exception message, and a success asks the view model to remove
 * that member from the pending list. The coroutine scope passed to invoke is not used.
 */
package app.dranevik.groups.ui.fragments.pending_request

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GroupPendingRequestViewModelDeclineRequestClosure1x1(private val memberId: Long, private val model: GroupPendingRequestViewModel, private val syntax: SimpleSyntax<GroupPendingRequestContract.State, GroupPendingRequestContract.SideEffect>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // appId is read from the view model's app info source each time invoke runs, not when the
        // closure is built.
        when (val response = model.updateMemberUseCase(MemberUpdateRequest(memberId = memberId, actionType = "declineRequest", appId = model.appInfoSource.appId))){
            is Try.Failure -> syntax.postSideEffect(GroupPendingRequestContract.SideEffect.Error(response.exception.message))
            is Try.Success -> model.removePendingMember(memberId)
        }
    }
}
