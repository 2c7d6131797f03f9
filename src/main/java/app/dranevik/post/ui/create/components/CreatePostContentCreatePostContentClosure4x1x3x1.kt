/*
 * Adapts dispatch into a two-argument callback, sending the media Uri and its type string as an
 * EditClick intent.
 */
package app.dranevik.post.ui.create.components

import android.net.Uri

import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure4x1x3x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : (Uri, String) -> Unit {
  override fun invoke(uri: Uri, mediaType: String) {
    dispatch(CreatePostContract.Intent.EditClick(uri, mediaType))
  }
}
