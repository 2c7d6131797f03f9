/*
 * Forwards a post-and-mention callback to the dispatcher as a MentionClick intent, which carries
 * the whole PostInfo rather than only its id, together with the mention string.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x25x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (PostInfo, String) -> Unit {

    override fun invoke(postInfo: PostInfo, mention: String) {
        dispatch(GroupContract.Intent.MentionClick(postInfo, mention))
    }
}
