/*
 * Maps a post callback to a PostShare intent that carries the whole post object, passed to the
 * injected dispatch function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x12x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        dispatch(GroupContract.Intent.PostShare(post))
    }
}
