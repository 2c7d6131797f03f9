/*
 * Narrows each tag group in state to items whose title contains the query, ignoring case, and
 * passes the surviving groups to a reducer.
 */
package app.dranevik.chats.ui.fragments.compose_broadcast

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ComposeBroadcastViewModelOnTagSearchClosure(
  private val query: String
) : suspend (SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) -> Unit {

  override suspend fun invoke(syntax: SimpleSyntax<ComposeBroadcastContract.State, ComposeBroadcastContract.SideEffect>) {
    val filteredList = syntax.state.allTags.map {
      it.copy(
        tagItemList = it.tagItemList.filter { subItem ->
          subItem.title.contains(query, ignoreCase = true)
        }
      )
    }.filter {
      // Drops groups left without matches; an empty query matches every title.
      it.tagItemList.isNotEmpty()
    }
    syntax.reduce(ComposeBroadcastViewModelOnTagSearchClosure1x1(filteredList))
  }

}
