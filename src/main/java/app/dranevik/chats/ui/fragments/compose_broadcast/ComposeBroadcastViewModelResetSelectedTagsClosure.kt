package app.dranevik.chats.ui.fragments.compose_broadcast

import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagUi
import java.util.IdentityHashMap
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelResetSelectedTagsClosure(
  private val isAllUserSelected: Boolean
) : suspend (SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) -> Unit {

  /**
   * Sets the selected flags on copies of the tag items, then reduces to publish the change.
   */
  override suspend fun invoke(syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) {
    val state = syntax.state
    // One copy per tag, shared by allTags and tags as the originals are; edited in place, the
    // originals would leave the new State equal to the previous one, which observers never get.
    val copies = IdentityHashMap<TagUi, TagUi>()
    val fresh = { groups: List<TagGroupUi> -> groups.map { group -> group.copy(tagItemList = group.tagItemList.map { copies.getOrPut(it) { it.copy() } }) } }
    val allTags = fresh(state.allTags)
    val tags = fresh(state.tags)
    // When all users are selected, only the id -1 item stays selected.
    if (isAllUserSelected) {
      // Deselect every tag except the one with id -1
      allTags.forEach { tag ->
        tag.tagItemList.forEach {
          if(it.id != -1L) it.isSelected = false
        }
      }
    } else {
      // Deselect only the leading tag with id -1
      if (allTags.isNotEmpty() && allTags[0].tagItemList.isNotEmpty() && allTags[0].tagItemList[0].id == -1L) {
        allTags[0].tagItemList[0].isSelected = false

      }
    }
    syntax.reduce {
      // The copied tags make a new State value, so the edits are pushed to observers.
      state.copy(allTags = allTags, tags = tags)
    }
  }

}
