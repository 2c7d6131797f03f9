/*
 * When invoked, it checks the captured state's postComment and calls onMessageLongClick with true
 * if it is non-null and false if it is null.
 */
package app.dranevik.post.ui.detail.widgets

import app.dranevik.post.ui.detail.PostDetailsContract

internal class LeftCommentItemLeftCommentItemClosure1x2x5x2x1(
        private val state: PostDetailsContract.State,
        private val onMessageLongClick: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        val isCommented = state.postComment != null
        onMessageLongClick(isCommented)
    }
}
