/*
 * Passes the string value unchanged into an AdClick intent and dispatches it, returning nothing to
 * the caller.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x28x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        dispatch(GroupContract.Intent.AdClick(value))
    }
}
