/*
 * Converts a page-number callback into a LoadNextPage intent, passing the integer through
 * unchanged with no range or sign check.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x8x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        dispatch(GroupContract.Intent.LoadNextPage(page))
    }
}
