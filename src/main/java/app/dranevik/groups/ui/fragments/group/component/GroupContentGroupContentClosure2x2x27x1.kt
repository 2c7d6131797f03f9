/*
 * Wraps the given link string in a SponsorLinks intent and hands it to the dispatch function on
 * every call.
 */
package app.dranevik.groups.ui.fragments.group.component

import app.dranevik.groups.ui.fragments.group.GroupContract

internal class GroupContentGroupContentClosure2x2x27x1(
    private val dispatch: (GroupContract.Intent) -> Unit,
) : (String) -> Unit {

    override fun invoke(link: String) {
        dispatch(GroupContract.Intent.SponsorLinks(link))
    }
}
