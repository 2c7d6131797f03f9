/*
 * Builds the profile menu entries for the dialog. Which entries appear depends on the build flavor
 * in AppConfig and on whether the account source reports a guest. Each call creates fresh models
 * and nothing is cached.
 */
package app.dranevik.coreui.bottomsheet

import androidx.lifecycle.ViewModel

import app.dranevik.core.AppConfig
import app.dranevik.core.Flavor
import app.dranevik.core.flavor
import app.dranevik.coreui.R
import app.dranevik.feature.auth.api.AccountSource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelfActionsDialogVm @Inject constructor(
    private val appConfig: AppConfig,
    private val accountSource: AccountSource,
) : ViewModel() {
    /**
     * isActionEnableValue sets only the help entry's enabled flag. Every other entry is created
     * enabled, and the dialog later drops the disabled ones.
     */
    fun actionList(isActionEnableValue: Boolean): List<ProfileActionsModel> {
        //define actions
        val share = ProfileActionsModel(
            actionName = R.string.share,
            actionIcon = R.drawable.ic_share_standard,
            isActionEnable = true,
            action = SelfActions.SHARE
        )
        val help = ProfileActionsModel(
            actionName = R.string.help,
            actionIcon = R.drawable.help,
            isActionEnable = isActionEnableValue,
            action = SelfActions.HELP
        )
        val privacyPolicy = ProfileActionsModel(
            actionName = R.string.privacy_policy,
            actionIcon = R.drawable.ic_pencil_edit,
            isActionEnable = true,
            action = SelfActions.PRIVACY_POLICY
        )
        val profileSettings = ProfileActionsModel(
            actionName = R.string.profile_settings,
            actionIcon = R.drawable.ic_user,
            isActionEnable = true,
            action = SelfActions.PROFILE_SETTINGS
        )
        val accountSettings = ProfileActionsModel(
            actionName = R.string.account_settings,
            actionIcon = R.drawable.flow_dashboard_ic_lock,
            isActionEnable = true,
            action = SelfActions.ACCOUNT_SETTINGS
        )
        val login = ProfileActionsModel(
            actionName = R.string.login,
            actionIcon = R.drawable.ic_following_user,
            isActionEnable = true,
            action = SelfActions.SIGN_IN
        )
        val changeCommunity = ProfileActionsModel(
            actionName = R.string.change_community,
            actionIcon = R.drawable.ic_earth,
            isActionEnable = true,
            action = SelfActions.CHANGE_COMMUNITY
        )
        val logout = ProfileActionsModel(
            actionName = R.string.logout,
            actionIcon = R.drawable.ic_logout_profile,
            isActionEnable = true,
            action = SelfActions.LOGOUT
        )

        // This is the base order for every user; the branches below add entries around it.
        val actionList = mutableListOf(
            share,
            help,
            privacyPolicy
        )

        // The portal flavor appends change community right after privacy policy, before any logout
        // or login entry.
        if (appConfig.flavor == Flavor.DRANEVIK_PORTAL) {
            actionList.add(changeCommunity)
        }

        if (!accountSource.isGuest) {
            // Inserting at 0 and then at 1 puts profile settings before account settings, both
            // ahead of share. For example, a signed-in non-portal user gets profile settings,
            // account settings, share, help, privacy policy, logout.
            actionList.add(0, profileSettings)
            actionList.add(1, accountSettings)
            actionList.add(logout)
        } else {
            // Guests get sign-in at the end instead. For example, a guest on the portal flavor
            // sees share, help, privacy policy, change community, login.
            actionList.add(login)
        }

        return actionList
    }
}
