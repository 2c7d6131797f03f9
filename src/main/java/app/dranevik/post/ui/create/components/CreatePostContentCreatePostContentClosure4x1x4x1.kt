/*
 * Adapts dispatch into a callback that takes a Uri and sends it in a RemoveClick intent.
 */
package app.dranevik.post.ui.create.components

import android.net.Uri

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure4x1x4x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : (Uri) -> Unit {
  override fun invoke(uri: Uri) {
    dispatch(CreatePostContract.Intent.RemoveClick(uri))
  }
}
