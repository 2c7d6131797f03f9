/*
 * Asks the member-update use case to take admin rights from one member, using a suspending
 * function object that carries the view model and Orbit syntax it reports through.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelRemoveGroupAdminClosure1x1(
    private val memberId: Long,
    private val viewModel: EditGroupViewModel,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
    private val groupId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = MemberUpdateRequest(
            memberId = memberId,
            actionType = "removeAdmin",
            appId = viewModel.appInfoSource.appId,
        )
        val result = viewModel.updateMemberUseCase.invoke(request)
        when (result) {
            is Try.Failure -> {
                // A failure posts the exception message as an Error side effect and leaves state
                // untouched.
                EditGroupContract.SideEffect.Error(result.exception.message).apply { syntax.postSideEffect(this) }
            }

            is Try.Success -> {
                // On success this reloads members of the group id passed in, not the group held in
                // state.
                viewModel.loadGroupMembers(groupId)
            }
        }
    }
}
