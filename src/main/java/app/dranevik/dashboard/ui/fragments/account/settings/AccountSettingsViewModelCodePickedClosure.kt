/*
 * Intent body that records a picked dial code as the phone section's new dial code, using a nested
 * copy that keeps every other phone and state field.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelCodePickedClosure(
    private val code: String
) : suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>,
    ) {
        syntax.reduce { state.copy(phone = state.phone.copy(newDialCode = code)) }
    }
}
