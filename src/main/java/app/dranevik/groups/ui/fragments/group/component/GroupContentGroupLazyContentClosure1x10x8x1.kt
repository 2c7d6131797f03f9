/*
 * Forwards two strings, a post id and then a hashtag, to the wrapped callback in the same order.
 */
package app.dranevik.groups.ui.fragments.group.component

internal class GroupContentGroupLazyContentClosure1x10x8x1(
    private val onHashtagPressed: (String, String) -> Unit
) : (String, String) -> Unit {
    override operator fun invoke(postId: String, hashtag: String) = onHashtagPressed(postId, hashtag)
}
