/*
 * Dispatches the InvitePressed intent on each invocation; the only state it holds is the dispatch
 * function itself.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x4x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(GroupContract.Intent.InvitePressed)
    }
}
