/*
 * Maps the discovery toggle onto the account type held in the settings state, as a suspend closure
 * that applies one Orbit reduce per call.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.feature.profile.model.AccountType
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * When Discovery type changed
 */
internal class ProfileSettingsViewModelChangeDiscoveryClosure(private val isProfileDiscoverable: Boolean) :
        suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // True sets DISCOVERABLE; false always sets NORMAL, whatever account type the state held
        // before.
        if (isProfileDiscoverable)
            syntax.reduce { state.copy(accountType = AccountType.DISCOVERABLE) }
        else
            syntax.reduce { state.copy(accountType = AccountType.NORMAL) }
    }
}
