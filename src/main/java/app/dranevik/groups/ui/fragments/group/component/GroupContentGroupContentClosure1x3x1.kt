/*
 * Forwards an owner id and then a group id, in that order and unchanged, into a PostCreatePressed
 * intent for dispatch.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure1x3x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (Int, Int) -> Unit {
    override fun invoke(ownerId: Int, groupId: Int) {
        dispatch(GroupContract.Intent.PostCreatePressed(ownerId, groupId))
    }
}
