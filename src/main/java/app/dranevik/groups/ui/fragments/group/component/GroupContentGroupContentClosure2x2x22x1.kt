/*
 * Turns a no-argument callback into a PendingRequestPressed intent and sends it through the
 * injected dispatch function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x22x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(GroupContract.Intent.PendingRequestPressed)
    }
}
