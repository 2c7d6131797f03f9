/*
 * Wraps a media option click, identified by a string type, into a MediaOptionClick intent for the
 * injected dispatch function.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x18x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (String) -> Unit {
    override fun invoke(clickType: String) {
        dispatch(GroupContract.Intent.MediaOptionClick(clickType))
    }
}
