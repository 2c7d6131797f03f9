/*
 * Click callback that opens the group's website in a browser from the fragment.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.feature.groups.model.ExtendedGroupModel

internal class GroupInfoFragmentBindDataClosure1x1x6x1(
    private val group: ExtendedGroupModel,
    private val fragment: GroupInfoFragment
) : () -> Unit {
    /**
     * A null website does nothing, and the trailing let turns either result into Unit.
     */
    override fun invoke() = group.website?.let { url ->
        fragment.openLinkInBrowser(url)
    }.let { }
}
