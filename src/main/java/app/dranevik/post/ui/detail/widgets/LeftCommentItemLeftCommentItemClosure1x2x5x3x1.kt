/*
 * It passes each hashtag string unchanged to onHashtagPressed and adds no handling of its own.
 */
package app.dranevik.post.ui.detail.widgets

internal class LeftCommentItemLeftCommentItemClosure1x2x5x3x1(
        private val onHashtagPressed: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(hashtag: String) {
        onHashtagPressed(hashtag)
    }
}
