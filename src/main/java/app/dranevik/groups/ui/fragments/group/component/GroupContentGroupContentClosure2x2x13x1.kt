/*
 * Maps a post callback to a PostRepostRequest intent that carries the entire post rather than its
 * id, sent through the injected dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x13x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        dispatch(GroupContract.Intent.PostRepostRequest(post))
    }
}
