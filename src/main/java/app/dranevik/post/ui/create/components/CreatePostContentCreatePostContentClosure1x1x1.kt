/*
 * Adapts the screen's dispatch function into a no-argument callback that sends BackButtonClick
 * each time it runs.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure1x1x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : () -> Unit {
  override fun invoke() {
    dispatch(CreatePostContract.Intent.BackButtonClick)
  }
}
