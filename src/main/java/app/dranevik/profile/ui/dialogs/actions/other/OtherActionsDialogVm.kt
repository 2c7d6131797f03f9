package app.dranevik.profile.ui.dialogs.actions.other

import androidx.lifecycle.ViewModel
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.OtherActionsModel
import javax.inject.Inject

class OtherActionsDialogVm @Inject constructor() : ViewModel() {

    /**
     * Returns exactly three actions, always ordered share, block or unblock, then report.
     */
    fun actionList(isBlocked: Boolean): List<OtherActionsModel> {
        // A blocked user is offered UNBLOCK_USER in the middle slot instead of BLOCK_USER.
        return if (isBlocked) {
            listOf(
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_share,
                    iconRes = R.drawable.flow_menu_profile_ic_share_standard,
                    enabled = true,
                    id = OtherActions.SHARE
                ),
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_unblock_user,
                    iconRes = R.drawable.flow_menu_profile_ic_slash,
                    enabled = true,
                    id = OtherActions.UNBLOCK_USER
                ),
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_report_user,
                    iconRes = R.drawable.flow_menu_profile_ic_flag,
                    enabled = true,
                    id = OtherActions.REPORT_USER
                )
            )
        } else {
            // Same share and report entries as the blocked list; only the middle entry's title and
            // id differ, while the slash icon is shared.
            listOf(
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_share,
                    iconRes = R.drawable.flow_menu_profile_ic_share_standard,
                    enabled = true,
                    id = OtherActions.SHARE
                ),
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_block_user,
                    iconRes = R.drawable.flow_menu_profile_ic_slash,
                    enabled = true,
                    id = OtherActions.BLOCK_USER
                ),
                OtherActionsModel(
                    titleRes = R.string.flow_menu_profile_report_user,
                    iconRes = R.drawable.flow_menu_profile_ic_flag,
                    enabled = true,
                    id = OtherActions.REPORT_USER
                )
            )
        }
    }
}
