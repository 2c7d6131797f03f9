/*
 * Wraps a two-string callback so it can be passed where this function type is expected.
 */
package app.dranevik.groups.ui.fragments.group.component

/**
 * Forwards a hashtag press of a text post unchanged, with the post id first and the hashtag second.
 */
internal class GroupContentGroupLazyContentClosure1x10x1x1(
    private val onHashtagPressed: (String, String) -> Unit
) : (String, String) -> Unit {
    /**
     * Calls it with the same arguments in the same order and returns its Unit result.
     */
    override operator fun invoke(postId: String, hashtag: String) = onHashtagPressed(postId, hashtag)
}
