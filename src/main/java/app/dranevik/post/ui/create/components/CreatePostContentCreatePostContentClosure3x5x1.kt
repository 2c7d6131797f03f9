/*
 * Adapts dispatch into a callback that takes a HighlightItem and forwards that same item inside a
 * HighlightItemClick intent.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.feature.highlight.api.network.response.HighlightItem
import app.dranevik.post.ui.create.CreatePostContract

internal class CreatePostContentCreatePostContentClosure3x5x1(
    private val dispatch: (CreatePostContract.Intent) -> Unit,
) : (HighlightItem) -> Unit {
  override fun invoke(item: HighlightItem) {
    dispatch(CreatePostContract.Intent.HighlightItemClick(item))
  }
}
