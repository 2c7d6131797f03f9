/*
 * Adapts dispatch into a no-argument callback that sends GifClick each time it runs.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure2x4x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    dispatch(CreatePostContract.Intent.GifClick)
  }
}
