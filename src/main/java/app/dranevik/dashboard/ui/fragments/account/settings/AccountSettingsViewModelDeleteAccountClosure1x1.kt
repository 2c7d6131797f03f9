/*
 * Runs the delete-account flow as a suspending block over an Orbit SimpleSyntax. It sets isLoading
 * through DeleteAccountStartLoading, awaits the use case result, and posts either a ServerError or
 * a DisplayMessage side effect. On either Try outcome it then clears isLoading through
 * DeleteAccountStopLoading.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelDeleteAccountClosure1x1(
    private val syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>,
    private val model: AccountSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Show loading
        syntax.reduce(DeleteAccountStartLoading)

        val userResult = model.deleteAccountUseCase.get()()
        when (userResult) {
            is Try.Failure -> {
                val error = AccountSettingsContract.SideEffect.ServerError(userResult.exception.message)
                syntax.postSideEffect(error)
            }
            is Try.Success -> {
                // The message side effect is posted before logout, deleting all profile rows and
                // navigating to sign in, and the stop-loading reduce below still runs after the
                // navigation call.
                syntax.postSideEffect(AccountSettingsContract.SideEffect.DisplayMessage(userResult.message))
                model.userStore.logout()
                model.profileDao.deleteAll()
                model.router.navigateToSignIn()
            }
        }

        // Hide loading
        syntax.reduce(DeleteAccountStopLoading)

    }
}
