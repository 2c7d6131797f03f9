/*
 * Takes a post and dispatches a PostOwnerClick intent with the id of the post's owner, not the
 * post's own id.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x15x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(postOwner: PostInfo) {
        dispatch(GroupContract.Intent.PostOwnerClick(postOwner.owner.id))
    }
}
