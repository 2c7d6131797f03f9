/*
 * Sends a NavigateToPostDetails intent for a post id given directly as a string, with no lookup or
 * check on the value.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x26x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (String) -> Unit {

    override fun invoke(postId: String) {
        dispatch(GroupContract.Intent.NavigateToPostDetails(postId))
    }
}
