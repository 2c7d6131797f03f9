/*
 * It receives a Boolean but ignores it; onMessageLongClick instead gets whether the captured
 * state's postComment is non-null when invoked.
 */
package app.dranevik.post.ui.detail.widgets

import app.dranevik.post.ui.detail.PostDetailsContract

internal class LeftCommentItemLeftCommentItemClosure1x2x5x6x1(
        private val state: PostDetailsContract.State,
        private val onMessageLongClick: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val isCommented = state.postComment != null
        onMessageLongClick(isCommented)
    }
}
