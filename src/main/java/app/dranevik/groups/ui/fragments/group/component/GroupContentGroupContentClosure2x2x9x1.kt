/*
 * Forwards a post to the dispatcher as a PostOptions intent carrying the full PostInfo; it returns
 * nothing and keeps no state beyond dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x9x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {

    override fun invoke(postInfo: PostInfo) {
        dispatch(GroupContract.Intent.PostOptions(postInfo))
    }
}
