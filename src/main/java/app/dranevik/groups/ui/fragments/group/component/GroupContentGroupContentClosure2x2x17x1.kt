/*
 * Turns a media tap on a post into a MediaClick intent that carries the post id and the position
 * index unchanged, then dispatches it.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x17x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo, Int) -> Unit {
    override fun invoke(
        post: PostInfo,
        position: Int,
    ) {
        dispatch(GroupContract.Intent.MediaClick(post.id, position))
    }
}
