/*
 * Removes one linked account by id, then either reloads the linked accounts or posts a server
 * error side effect. The loading flag is raised before the call and cleared once either branch has
 * finished.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class AccountSettingsViewModelRemoveLinkedAccountClosure1x1(
    private val intentSyntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>,
    private val viewModel: AccountSettingsViewModel,
    private val linkedAccountId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        intentSyntax.reduce {
            state.copy(isLoading = true)
        }
        // The use case is obtained with get() on every call and invoked with the stored id.
        when (val operation = viewModel.removeLinkedAccountUseCase.get().invoke(linkedAccountId)) {

            is Try.Failure -> {
                intentSyntax.postSideEffect(
                    AccountSettingsContract.SideEffect.ServerError(
                        text = operation.exception.message
                    )
                )
            }

            is Try.Success -> {
                // The list is fetched again after removal instead of dropping the entry from state
                // locally.
                viewModel.getLinkedAccounts()
            }
        }
        // Runs after both branches, so a failed removal also clears the flag.
        intentSyntax.reduce {
            state.copy(isLoading = false)
        }
    }
}
