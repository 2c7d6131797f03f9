/*
 * Dispatches an action from the own-profile menu inside a suspend block. Most entries are plain
 * router navigations, and logout and share go through the view model. Changing community clears
 * the stored user, sets a new app id and opens the app list. Unlisted values do nothing.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.coreui.bottomsheet.SelfActions
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelHandleSelfActionClosure(
    private val action: SelfActions,
    private val viewModel: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            SelfActions.PROFILE_SETTINGS -> viewModel.router.navigateProfileSettings()
            SelfActions.ACCOUNT_SETTINGS -> viewModel.router.navigateAccountSettings()
            SelfActions.HELP -> viewModel.router.navigateHelp()
            SelfActions.LOGOUT -> viewModel.logout()
            SelfActions.SHARE -> viewModel.share()
            SelfActions.SIGN_IN -> viewModel.router.navigateToSignIn()
            SelfActions.PRIVACY_POLICY -> viewModel.router.navigateToTermsAndConditions()
            // These three steps run in sequence, so the stored user is logged out and the app id
            // replaced before the app list is opened.
            SelfActions.CHANGE_COMMUNITY -> {
                viewModel.userStore.logout()
                viewModel.appInfoSource.updateAppId(76L)
                viewModel.router.navigateToAppList()
            }
            else -> Unit
        }
    }
}
