/*
 * Dispatches a HighlightClick intent carrying a post's highlight info, but only when that info is
 * present.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x19x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo) -> Unit {
    override fun invoke(post: PostInfo) {
        // A null highlightInfo makes the tap a no-op, so nothing is dispatched.
        post.highlightInfo?.let { info ->
            dispatch(GroupContract.Intent.HighlightClick(info))
        }
    }
}
