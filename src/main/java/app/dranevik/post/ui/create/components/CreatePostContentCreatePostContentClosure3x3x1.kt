/*
 * Adapts dispatch into a one-string callback, wrapping the given highlight string in a
 * DeleteHighlight intent.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure3x3x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : (String) -> Unit {
  override fun invoke(highlight: String) {
    dispatch(CreatePostContract.Intent.DeleteHighlight(highlight))
  }
}
