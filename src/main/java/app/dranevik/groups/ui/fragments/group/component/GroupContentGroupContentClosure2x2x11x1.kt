/*
 * Turns a post callback into a PostLike intent that carries only the post's id, not the whole
 * post, for dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x11x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        dispatch(GroupContract.Intent.PostLike(post.id))
    }
}
