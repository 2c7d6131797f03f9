/*
 * Turns a two-string callback into a HashtagClick intent, passing the post id and the hashtag
 * through unchanged and in that order.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x24x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (String, String) -> Unit {

    override fun invoke(postId: String, hashtag: String) {
        dispatch(GroupContract.Intent.HashtagClick(postId, hashtag))
    }
}
