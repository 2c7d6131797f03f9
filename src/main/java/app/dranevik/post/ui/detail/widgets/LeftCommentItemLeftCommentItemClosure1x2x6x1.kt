/*
 * It calls onReplyPressed with the comment fixed at construction, so each instance always reports
 * that same comment.
 */
package app.dranevik.post.ui.detail.widgets

import app.dranevik.feature.post.api.network.response.PostComment

internal class LeftCommentItemLeftCommentItemClosure1x2x6x1(
        private val onReplyPressed: (PostComment) -> Unit,
        private val comment: PostComment
) : () -> Unit {
    override fun invoke() {
        onReplyPressed.invoke(comment)
    }
}
