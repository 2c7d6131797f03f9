/*
 * Opens the group members page in view mode for the stored group id. The title and role are read
 * from the state at the moment of invocation, not when the object is built.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.groups.ui.fragments.members.GroupMembersActions
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class EditGroupViewModelOnClickGroupMembersClosure1x1(
  private val viewModel: EditGroupViewModel,
  private val groupId: Long,
  private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.router.navigateGroupMembersPage(
      groupId = groupId,
      groupName = syntax.state.group?.groupTitle ?: "",
      role = syntax.state.group?.memberRole ?: "member",
      action = GroupMembersActions.ACTION_VIEW
    )
  }
}
