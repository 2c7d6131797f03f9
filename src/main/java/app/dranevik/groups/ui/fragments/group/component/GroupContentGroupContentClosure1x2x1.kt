/*
 * Turns a no-argument click callback into a BroadcastPressed intent passed to the injected
 * dispatch function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure1x2x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(GroupContract.Intent.BroadcastPressed)
    }
}
