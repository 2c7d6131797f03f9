/*
 * Removes one account from a group room as a suspend function over Orbit's SimpleSyntax, built
 * from a room id, an account id and the view model whose use case it calls. It applies one
 * reduction, awaits the removal, then ends in one of two reductions.
 */
package app.dranevik.chats.ui.fragments.group_members.actions

import app.dranevik.feature.chat.api.network.request.RemoveMemberRequest
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupMemberActionViewModelRemoveMemberClosure(
   private val roomId: String,
   private val accountId: String,
   private val viewModel: GroupMemberActionViewModel
) : suspend (SimpleSyntax<GroupMemberActionContract.State, GroupMemberActionContract.SideEffect>) -> Unit {

   override suspend fun invoke(
      syntax: SimpleSyntax<GroupMemberActionContract.State, GroupMemberActionContract.SideEffect>
   ) {
      syntax.reduce(GroupMemberActionViewModelRemoveMemberClosure1x1)
      // Both Try cases clear isLoading; only success sets uiUpdate to REMOVE_MEMBER.
      when (val result = viewModel.groupSettingsUseCase.removeMember(
         RemoveMemberRequest(
            roomId, accountId
         )
      )) {
         is Try.Success -> {
            syntax.reduce {
               state.copy(
                  isLoading = false, uiUpdate = GroupMemberActionContract.UIUpdate.REMOVE_MEMBER
               )
            }
         }
         is Try.Failure -> {
            // The toast, with the exception's message, is posted before uiUpdate is reset to null.
            val effect = GroupMemberActionContract.SideEffect.ToastEffect(result.exception.message)
            syntax.postSideEffect(effect)
            syntax.reduce {
               state.copy(isLoading = false, uiUpdate = null)
            }
         }
      }
   }
}
