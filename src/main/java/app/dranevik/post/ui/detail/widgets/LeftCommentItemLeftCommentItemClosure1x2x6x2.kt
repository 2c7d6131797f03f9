/*
 * It calls onClickReactions with the comment captured at construction, passing that same comment
 * on every invocation.
 */
package app.dranevik.post.ui.detail.widgets

import app.dranevik.feature.post.api.network.response.PostComment

internal class LeftCommentItemLeftCommentItemClosure1x2x6x2(
        private val onClickReactions: (PostComment) -> Unit,
        private val comment: PostComment
) : () -> Unit {
    override fun invoke() {
        onClickReactions.invoke(comment)
    }
}
