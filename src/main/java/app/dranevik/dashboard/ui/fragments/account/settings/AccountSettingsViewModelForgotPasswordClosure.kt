/*
 * Runs the forgot-password flow in two passes. Without confirmation, it asks the UI to show a
 * recovery dialog for the stored email. With confirmation, it calls the use case held by the view
 * model and reports the outcome as a side effect. No state is reduced, and every path posts
 * exactly one side effect.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AccountSettingsViewModelForgotPasswordClosure(
    private val isConfirm: Boolean,
    private val viewModel: AccountSettingsViewModel
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>
    ) {
        // Uses oldEmail, which InitProfileReducer fills from the loaded profile, so any address
        // typed into newEmail is not used here.
        val email = syntax.state.email.oldEmail
        if (!isConfirm) {
            syntax.postSideEffect(
                sideEffect = AccountSettingsContract.SideEffect.ShowRecoverDialog(
                    email = email
                )
            )
        } else {
            when (val result = viewModel.forgotPasswordUseCase.get().invoke(email = email)) {
                is Try.Failure -> {
                    syntax.postSideEffect(
                        sideEffect = AccountSettingsContract.SideEffect.ServerError(
                            text = result.exception.message
                        )
                    )
                }
                is Try.Success -> {
                    syntax.postSideEffect(
                        sideEffect =
                            AccountSettingsContract.SideEffect.ShowActionDialog(
                                action = Action.RECOVER_PASSWORD
                            )
                    )
                }
            }
        }
    }
}
