/*
 * Turns a swipe-to-refresh callback into a SwipeRefresh intent handed to the injected dispatch
 * function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x1x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(GroupContract.Intent.SwipeRefresh)
    }
}
