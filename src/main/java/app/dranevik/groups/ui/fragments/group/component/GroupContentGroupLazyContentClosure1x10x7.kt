/*
 * Turns a (PostInfo, Int) media callback into an Int-only callback by binding one post when the
 * instance is built.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo

internal class GroupContentGroupLazyContentClosure1x10x7(
    private val onMediaPressed: (PostInfo, Int) -> Unit,
    private val post: PostInfo
) : (Int) -> Unit {
    /**
     * For example, with post P bound, invoke(2) calls onMediaPressed(P, 2).
     */
    override operator fun invoke(index: Int) = onMediaPressed(post, index)
}
