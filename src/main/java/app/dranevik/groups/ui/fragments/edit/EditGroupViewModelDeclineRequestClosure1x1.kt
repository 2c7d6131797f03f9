/*
 * Declines one pending member request by sending a declineRequest update that carries the app id
 * from the view model's appInfoSource, then updates the pending list or reports the error.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelDeclineRequestClosure1x1(
    private val memberId: Long,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateMemberRequest = MemberUpdateRequest(
            memberId = memberId,
            actionType = "declineRequest",
            appId = viewModel.appInfoSource.appId
        )
        val result = viewModel.updateMemberUseCase(updateMemberRequest)
        when (result) {
            is Try.Success -> {
                // Unlike approval, success only drops the request from the pending list: no
                // message is posted and the members are not reloaded.
                viewModel.removePendingMember(memberId)
            }
            is Try.Failure -> {
                // On failure the pending list is left as it was and the exception message is
                // posted as an Error side effect.
                syntax.postSideEffect(EditGroupContract.SideEffect.Error(result.exception.message))
            }
        }
    }
}
