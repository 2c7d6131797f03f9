/*
 * Adapts the dispatch function into a no-argument callback that sends CreatePostClick each time it
 * runs.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure1x2x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    dispatch(CreatePostContract.Intent.CreatePostClick)
  }
}
