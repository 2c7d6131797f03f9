/*
 * Adapts dispatch into a one-string callback, wrapping each chosen mention string in a
 * MentionSelected intent.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure3x6x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : (String) -> Unit {
  override fun invoke(mention: String) {
    dispatch(CreatePostContract.Intent.MentionSelected(mention))
  }
}
