/*
 * Builds the menu entries that the other-actions bottom sheet shows for a profile. Each entry
 * pairs a string resource, a drawable resource, an enabled flag and an OtherActions id.
 * OtherActionsDialog calls actionList once per view creation, passing the isBlocked flag read from
 * its arguments, and submits the result to its adapter. The view model keeps no state, so the list
 * depends only on that flag, and a rebuilt sheet gets the same entries.
 */
package app.dranevik.profile.ui.dialogs.actions.other

import androidx.lifecycle.ViewModel
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.OtherActionsModel
import javax.inject.Inject

/**
 * Has no constructor dependencies and no fields, so any instance, new or retained, returns equal
 * lists for the same flag.
 */
class OtherActionsDialogVm @Inject constructor() : ViewModel() {

    /**
     * Returns four actions, always ordered share, block or unblock, report, then ghost.
     */
    fun actionList(isBlocked: Boolean): List<OtherActionsModel> {
        // A blocked user is offered UNBLOCK_USER in the second slot instead of BLOCK_USER.
        return if (isBlocked) {
            // Every entry in both branches sets isActionEnable to true, so neither flag value
            // produces a disabled action. The ghost entry reuses the slash icon of the block or
            // unblock entry, so the second and fourth rows differ only in title and action id.
            listOf(
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_share,
                    actionIcon = R.drawable.flow_menu_profile_ic_share_standard,
                    isActionEnable = true,
                    action = OtherActions.SHARE
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_unblock_user,
                    actionIcon = R.drawable.flow_menu_profile_ic_slash,
                    isActionEnable = true,
                    action = OtherActions.UNBLOCK_USER
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_report_user,
                    actionIcon = R.drawable.flow_menu_profile_ic_flag,
                    isActionEnable = true,
                    action = OtherActions.REPORT_USER
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_ghost_user_action,
                    actionIcon = R.drawable.flow_menu_profile_ic_slash,
                    isActionEnable = true,
                    action = OtherActions.GHOST_USER
                )
            )
        } else {
            // Same share, report and ghost entries as the blocked list; only the second entry's title and
            // id differ, while the slash icon is shared.
            listOf(
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_share,
                    actionIcon = R.drawable.flow_menu_profile_ic_share_standard,
                    isActionEnable = true,
                    action = OtherActions.SHARE
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_block_user,
                    actionIcon = R.drawable.flow_menu_profile_ic_slash,
                    isActionEnable = true,
                    action = OtherActions.BLOCK_USER
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_report_user,
                    actionIcon = R.drawable.flow_menu_profile_ic_flag,
                    isActionEnable = true,
                    action = OtherActions.REPORT_USER
                ),
                OtherActionsModel(
                    actionName = R.string.flow_menu_profile_ghost_user_action,
                    actionIcon = R.drawable.flow_menu_profile_ic_slash,
                    isActionEnable = true,
                    action = OtherActions.GHOST_USER
                )
            )
        }
    }
}
