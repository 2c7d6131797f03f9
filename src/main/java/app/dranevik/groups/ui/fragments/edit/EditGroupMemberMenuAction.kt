/*
 * Handles one member's menu choice: viewing a profile navigates by account id, while the
 * make-admin, remove-admin and delete actions open the fragment's action dialog keyed by member id
 * with the matching action code, passing an empty name when the member has none.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMemberModel
import app.dranevik.groups.data.MenuActionType
import app.dranevik.groups.ui.dialogs.ChooseActionDialog

/**
 * Handles the action chosen from a member's menu and then closes the menu.
 */
internal class EditGroupMemberMenuAction(
    private val fragment: EditGroupFragment,
    private val member: GroupMemberModel
) : (MenuActionType) -> Unit {
    override fun invoke(action: MenuActionType) {
        when (action) {
            MenuActionType.ACTION_VIEW_PROFILE -> {
                fragment.viewModel.navigateToMemberProfile(member.accountId)
            }

            MenuActionType.ACTION_MAKE_ADMIN -> {
                fragment.showActionDialog(
                    member.memberId,
                    ChooseActionDialog.ACTION_MAKE_GROUP_ADMIN,
                    member.userName ?: ""
                )
            }

            MenuActionType.ACTION_REMOVE_ADMIN -> {
                fragment.showActionDialog(
                    member.memberId,
                    ChooseActionDialog.ACTION_REMOVE_GROUP_ADMIN,
                    member.userName ?: ""
                )
            }

            MenuActionType.ACTION_DELETE -> {
                fragment.showActionDialog(
                    member.memberId,
                    ChooseActionDialog.ACTION_REMOVE_GROUP_MEMBER,
                    member.userName ?: ""
                )
            }

            else -> {}
        }
        // Runs after every branch, unmatched actions included, so the menu closes whatever was
        // picked; it is skipped when no menu dialog is held.
        fragment.menuActionDialog?.dismiss()
    }
}
