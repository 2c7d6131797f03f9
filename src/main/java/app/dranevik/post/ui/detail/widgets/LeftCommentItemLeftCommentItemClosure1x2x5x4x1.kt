/*
 * It forwards each mention string unchanged to onMentionPressed and does nothing else.
 */
package app.dranevik.post.ui.detail.widgets

internal class LeftCommentItemLeftCommentItemClosure1x2x5x4x1(
        private val onMentionPressed: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(mention: String) {
        onMentionPressed.invoke(mention)
    }
}
