/*
 * Promotes a member to admin by sending an update request with the action "makeAdmin" and the app
 * id from the view model. It suspends the caller until the update use case returns. A failure
 * posts an Error side effect with the exception message, which may be null.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class EditGroupViewModelMakeGroupAdminClosure1x1(
  private val memberId: Long,
  private val viewModel: EditGroupViewModel,
  private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
  private val groupId: Long,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val makeAdminRequest = MemberUpdateRequest(
      memberId = memberId,
      actionType = "makeAdmin",
      appId = viewModel.appInfoSource.appId
    )
    when (val memberUpdateResponse = viewModel.updateMemberUseCase.invoke(makeAdminRequest)) {
      is Try.Failure -> {
        val throwable = memberUpdateResponse.exception
        syntax.postSideEffect(EditGroupContract.SideEffect.Error(throwable.message))
      }
      is Try.Success -> {
        // The member list is refreshed only after a successful update, so a failed promotion
        // leaves the shown roles as they were.
        viewModel.loadGroupMembers(groupId)
      }
    }
  }
}
