/*
 * Renders one lazy-list item holding the chat, menu and invite actions, animated in or out from
 * the viewer's role and membership status. The callbacks are handed unchanged to ActionsComponent,
 * and state is re-read on every recomposition.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract

/**
 * Item content for the lazy list that shows the chat, menu and invite actions.
 */
internal class GroupContentGroupLazyContentClosure1x5(
  private val state: GroupContract.State,
  private val onChatPressed: () -> Unit,
  private val onMenuPressed: () -> Unit,
  private val onInvitePressed: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
      // Actions are shown to admins and owners, and to members whose membership is active
      val visible = when(state.memberRole) {
        MemberRole.ADMIN, MemberRole.OWNER -> true
        // Plain members pass only when their status string matches the member status. Any other
        // role hides the row.
        MemberRole.MEMBER -> state.memberStatus ==
            MemberStatus.MEMBER.status
        else -> false
      }
      var showMenu = state.enableMenu
      if (showMenu) {
        // Elvis binds tighter than the comparison, so a null group or list gives 0 > 0 and the
        // menu stays off.
        showMenu = state.group?.menuItems?.size?:0  > 0
      }
      // When visible is false the whole row collapses, whatever enableChat or the menu flag say.
      AnimatedVisibility(visible) {
            ActionsComponent(enableChat = state.enableChat, enableMenu = showMenu, onChat =
                onChatPressed, onMenu = onMenuPressed, onInvite = onInvitePressed, modifier =
                Modifier.padding(8.dp).height(32.dp))
      }
  }
}
