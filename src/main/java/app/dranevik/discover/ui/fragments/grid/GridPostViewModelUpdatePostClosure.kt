/*
 * Reducer body that swaps in the given post for the entry in state with the same id, keeping list
 * order and every other post unchanged.
 */
package app.dranevik.discover.ui.fragments.grid

import app.dranevik.feature.activity.wall.model.post.Post
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GridPostViewModelUpdatePostClosure(
  private val thePost: Post
) : suspend (SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) -> Unit {

  override suspend fun invoke(syntax: SimpleSyntax<GridPostContract.State, GridPostContract.SideEffect>) {
    // If no id matches, the list is rebuilt unchanged; if several entries share the id, each one
    // is replaced.
    val updatedPosts =
      syntax.state.posts.map { post ->
        if (post.id == thePost.id) thePost else post
      }

    syntax.reduce {
      state.copy(posts = updatedPosts)
    }
  }
}
