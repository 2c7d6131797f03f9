/*
 * Expands the phone section on click by updating state through PhoneClickReducer.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import app.dranevik.dashboard.ui.fragments.account.settings.AccountSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PhoneClickBlock {

    suspend operator fun invoke(syntax: SimpleSyntax<State, AccountSettingsContract.SideEffect>) {
        // Sets isExpanded to true rather than toggling it, so repeated clicks leave the section
        // expanded, and the other phone fields are kept.
        val phone = syntax.state.phone.copy(isExpanded = true)
        syntax.reduce(PhoneClickReducer(phone))
    }
}
