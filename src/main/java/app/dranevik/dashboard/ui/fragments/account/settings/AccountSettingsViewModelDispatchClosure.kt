/*
 * Routes each AccountSettingsContract.Intent to the matching view-model method or router
 * navigation when invoked as a suspending block. Intents without data are matched by equality and
 * those carrying data by is-checks, and their fields are passed through unchanged. Nothing is
 * handled here, and the block finishes once the called method returns.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import kotlinx.coroutines.CoroutineScope

internal class AccountSettingsViewModelDispatchClosure(
    private val intent: AccountSettingsContract.Intent,
    private val model: AccountSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (intent) {
            AccountSettingsContract.Intent.DeactivateClick -> model.deactivateAccount()
            AccountSettingsContract.Intent.CountryCodeClick -> {
                model.showCountryCodeDialog()
            }
            AccountSettingsContract.Intent.DeleteAccountClick -> {
                model.deleteAccount()
            }
            // A back press goes straight to the router and does not touch state.
            AccountSettingsContract.Intent.BackPressed -> {
                model.router.navigateBack()
            }
            is AccountSettingsContract.Intent.CloseClick -> {
                model.handleClose(intent.action)
            }
            is AccountSettingsContract.Intent.ForgotPasswordClick -> model.forgotPassword(intent.isConfirm)
            is AccountSettingsContract.Intent.RemoveLinkedAccount -> model.removeLinkedAccount(intent.linkedAccountId)
            is AccountSettingsContract.Intent.CodePicked -> {
                model.codePicked(intent.code)
            }
            is AccountSettingsContract.Intent.NotificationChanged -> model.changeNotification(intent.change)
            is AccountSettingsContract.Intent.ProfileClick -> { model.router.navigateToProfile(intent.accountId) }
            is AccountSettingsContract.Intent.UiModeChanged -> model.changeUiMode(intent.uiMode)
        }
    }
}
