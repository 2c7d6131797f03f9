/*
 * Emits the NavigateToGroupDetails intent through the supplied dispatch function each time this
 * parameterless callback is invoked.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x6x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(GroupContract.Intent.NavigateToGroupDetails)
    }
}
