/*
 * Adapts a one-argument post callback to the dispatcher: each call sends a NavigateToPostDetails
 * intent built from only the post's id.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x23x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {

    override fun invoke(postInfo: PostInfo) {
        dispatch(GroupContract.Intent.NavigateToPostDetails(postInfo.id))
    }
}
