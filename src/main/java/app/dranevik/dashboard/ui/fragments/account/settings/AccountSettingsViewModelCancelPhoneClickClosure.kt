/*
 * Handles a cancel on the phone editor. It posts the old dial code and number so the view can show
 * them again, then clears the pending phone fields and collapses the section.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AccountSettingsViewModelCancelPhoneClickClosure :
    suspend (SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<AccountSettingsContract.State, AccountSettingsContract.SideEffect>) {
        // newPhone, newDialCode and otp are all reset to empty, so none of them survives into the
        // next time the editor opens.
        val phone = syntax.state.phone.copy(newPhone = "", isExpanded = false, newDialCode = "", otp = "")
        // Arguments go dial code first, then number, and both are read before the reduce.
        syntax.postSideEffect(
            AccountSettingsContract.SideEffect.CancelPhone(
                syntax.state.phone.oldDialCode,
                syntax.state.phone.oldPhone
            )
        )
        syntax.reduce {
            state.copy(phone = phone)
        }
    }
}
