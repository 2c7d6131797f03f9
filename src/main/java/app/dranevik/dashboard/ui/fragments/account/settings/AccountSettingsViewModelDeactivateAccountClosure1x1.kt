package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Runs the deactivate flow: show loading, call the use case, post the outcome, then always hide
 * loading.
 */
internal class AccountSettingsViewModelDeactivateAccountClosure1x1(
    private val syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>,
    private val model: AccountSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Show loading
        syntax.reduce(AccountSettingsViewModelDeactivateAccountClosure1x1x1)

        // The use case is fetched through get() at call time, so each run asks the provider again.
        // A failure leaves the account and local data untouched.
        val userResult = model.deactivateAccountUseCase.get().invoke()
        when (userResult) {
            is Try.Failure -> {
                // The exception message may be null, so ServerError can carry no text.
                val error = AccountSettingsContract.SideEffect.ServerError(userResult.exception.message)
                syntax.postSideEffect(error)
            }
            is Try.Success -> {
                // Account was successfully deactivated. The user is logged out, the local profile data is removed
                // and the user is routed to the sign in screen

                syntax.postSideEffect(AccountSettingsContract.SideEffect.AccountDeactivated)

                // Logout runs before the profile rows are deleted and before navigation, so sign
                // in never opens with a live session.
                model.userStore.logout()
                model.profileDao.deleteAll()
                model.router.navigateToSignIn()
            }
        }

        // Hide loading
        syntax.reduce(DeactivateAccountStopLoading)

    }
}
