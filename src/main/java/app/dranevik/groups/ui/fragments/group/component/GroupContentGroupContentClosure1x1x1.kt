/*
 * Turns a no-argument back callback into a BackPressed intent sent through the injected dispatch
 * function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure1x1x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(GroupContract.Intent.BackPressed)
    }
}
