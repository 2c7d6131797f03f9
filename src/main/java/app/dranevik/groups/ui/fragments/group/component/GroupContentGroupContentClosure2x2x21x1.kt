/*
 * Passes a nullable group id and a nullable council value straight into a LeaderBoard intent,
 * forwarding nulls rather than filtering them.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x21x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (Long?, Int?) -> Unit {
    override fun invoke(groupId: Long?, council: Int?) {
        dispatch(GroupContract.Intent.LeaderBoard(groupId, council))
    }
}
