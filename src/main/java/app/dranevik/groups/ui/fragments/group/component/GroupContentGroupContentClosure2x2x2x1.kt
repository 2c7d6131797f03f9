/*
 * Turns a no-argument chat callback into a ChatPressed intent sent through the injected dispatch
 * function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x2x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(GroupContract.Intent.ChatPressed)
    }
}
