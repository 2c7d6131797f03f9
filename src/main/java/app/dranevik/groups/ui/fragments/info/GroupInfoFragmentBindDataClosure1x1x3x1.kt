/*
 * Click callback that sends the group's admin account id to the fragment's view model.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.feature.groups.model.ExtendedGroupModel

internal class GroupInfoFragmentBindDataClosure1x1x3x1(
    private val group: ExtendedGroupModel,
    private val fragment: GroupInfoFragment
) : () -> Unit {
    override fun invoke() {
        // If members, user info or account id is null, nothing is sent.
        group.groupMembers?.userInfo?.accountId?.let { accountId ->
            fragment.viewModel.onClickAdmin(accountId)
        }
    }
}
