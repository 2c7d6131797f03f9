/*
 * Removes one member from the group through the member-update use case. On failure it posts the
 * exception message as an Error side effect; on success it reloads members of the group in current
 * state.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelRemoveGroupMemberClosure1x1(
    private val memberId: Long,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This request has the same shape as the admin removal; only the action string differs,
        // and appId is read from the view model's app info source.
        val request = MemberUpdateRequest(
            memberId = memberId,
            actionType = "removeFromGroup",
            appId = viewModel.appInfoSource.appId,
        )

        val result = viewModel.updateMemberUseCase.invoke(request)
        when (result) {
            is Try.Failure -> {
                EditGroupContract.SideEffect.Error(result.exception.message).apply { syntax.postSideEffect(this) }
            }

            is Try.Success -> {
                // Reload members of the currently shown group, if any
                syntax.state.group?.groupId?.let {
                    viewModel.loadGroupMembers(it)
                }
            }
        }
    }
}
