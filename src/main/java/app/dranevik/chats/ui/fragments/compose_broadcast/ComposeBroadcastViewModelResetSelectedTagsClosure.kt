package app.dranevik.chats.ui.fragments.compose_broadcast

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelResetSelectedTagsClosure(
  private val isAllUserSelected: Boolean
) : suspend (SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) -> Unit {

  /**
   * Sets the selected flags on the shared tag items in place, then reduces to publish the change.
   */
  override suspend fun invoke(syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) {
    val state = syntax.state
    // When all users are selected, only the id -1 item stays selected.
    if (isAllUserSelected) {
      // Deselect every tag except the one with id -1
      state.allTags.forEach { tag ->
        tag.tagItemList.forEach {
          if(it.id != -1L) it.isSelected = false
        }
      }
    } else {
      // Deselect only the leading tag with id -1
      if (state.allTags.isNotEmpty() && state.allTags[0].tagItemList.isNotEmpty() && state.allTags[0].tagItemList[0].id == -1L) {
        state.allTags[0].tagItemList[0].isSelected = false

      }
    }
    syntax.reduce {
      // Copying tags onto itself gives a new State value, so the in-place edits are pushed to
      // observers.
      state.copy(tags = state.tags)
    }
  }

}
