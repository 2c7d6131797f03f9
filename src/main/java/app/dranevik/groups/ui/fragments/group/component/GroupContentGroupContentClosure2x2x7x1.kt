/*
 * Parameterless callback that forwards every invocation to dispatch as a MembersCountPressed
 * intent, carrying no extra data with it.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x7x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(GroupContract.Intent.MembersCountPressed)
    }
}
