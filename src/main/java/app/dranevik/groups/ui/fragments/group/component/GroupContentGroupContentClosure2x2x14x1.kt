/*
 * Maps a post callback to a NavigateToPostDetails intent that carries only the post's id, sent
 * through the injected dispatch function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x14x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        dispatch(GroupContract.Intent.NavigateToPostDetails(post.id))
    }
}
