package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract

/**
 * Item content for the lazy list that shows the chat, menu and invite actions; dirty holds the
 * enclosing composable's changed bits for the callbacks.
 */
internal class GroupContentGroupLazyContentClosure1x5(
  private val state: GroupContract.State,
  private val onChatPressed: () -> Unit,
  private val onMenuPressed: () -> Unit,
  private val onInvitePressed: () -> Unit,
  private val dirty: Int
) : Function3<@ParameterName(name = "it") LazyItemScope, Composer, @ParameterName(name =
    "changed") Int, Unit> {
  override fun invoke(
    it: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    // Skips recomposition only when the changed bits report no change and the composer allows
    // skipping; otherwise the body runs.
    if (changed and 81 != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(940150555, changed, -1,
            "app.dranevik.groups.ui.fragments.group.component.GroupLazyContent.<anonymous>.<anonymous> (GroupContent.kt:243)")
      }
      // Actions are shown to admins and owners, and to members whose membership is active
      val visible = when(state.memberRole) {
        MemberRole.ADMIN, MemberRole.OWNER -> true
        MemberRole.MEMBER -> state.memberStatus ==
            MemberStatus.MEMBER.status
        else -> false
      }
      var showMenu = state.enableMenu
      if (showMenu) {
        // A null group or null menu list counts as zero items, so the menu is hidden even when
        // enableMenu is set.
        showMenu = state.group?.menuItems?.size?:0  > 0
      }
      AnimatedVisibility(visible, null, null, null, null,
          composableLambda(composer, -572903101, true) { _: AnimatedVisibilityScope,
              innerComposer: Composer, innerChanged: Int ->
            if (isTraceInProgress()) {
              traceEventStart(-572903101, innerChanged, -1,
                  "app.dranevik.groups.ui.fragments.group.component.GroupLazyContent.<anonymous>.<anonymous>.<anonymous> (GroupContent.kt:255)")
            }
            // Forwards the callbacks' changed bits from the enclosing composable
            ActionsComponent(enableChat = state.enableChat, enableMenu = showMenu, onChatClick =
                onChatPressed, onMenuClick = onMenuPressed, onInviteClick = onInvitePressed, modifier =
                Modifier.padding(8.dp).height(32.dp), innerComposer,
                dirty shr 6 and 0x380 or 0x30000 or (dirty shr 6 and 0x1c00) or (dirty shr 6 and 0xe000), 0)
            if (isTraceInProgress()) {
              traceEventEnd()
            }
          } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, composer, 196608, 30)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
