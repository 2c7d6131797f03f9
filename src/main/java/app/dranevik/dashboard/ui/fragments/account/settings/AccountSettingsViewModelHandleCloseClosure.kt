/*
 * Reacts when an action dialog closes. After a phone or email change, it navigates to sign-in,
 * logs out through userStore and calls deleteAll on profileDao. After a password change, it calls
 * cancelPasswordClick. Any other action does nothing.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.dialogs.action.Action
import kotlinx.coroutines.CoroutineScope

internal class AccountSettingsViewModelHandleCloseClosure(
    private val action: Action,
    private val viewModel: AccountSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            Action.PHONE_CHANGED, Action.EMAIL_CHANGED -> {
                viewModel.router.navigateToSignIn()
                viewModel.userStore.logout()
                viewModel.profileDao.deleteAll()
            }

            Action.PASSWORD_CHANGED -> {
                viewModel.cancelPasswordClick()
            }

            else -> Unit
        }
    }
}
