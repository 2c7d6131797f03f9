/*
 * Stores each received profile white-label configuration in the help screen state through an Orbit
 * reduce. The copy replaces the previous value and keeps the other state fields as they were.
 */
package app.dranevik.profile.ui.fragments.help

import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class HelpViewModelListenProfileWhiteLabelClosure1x1x1x1(
    private val syntax: SimpleSyntax<HelpContract.State, HelpContract.SideEffect>,
) : suspend (ProfileSettingsWhitelabel) -> Unit {

    override suspend fun invoke(whitelabel: ProfileSettingsWhitelabel) {
        syntax.reduce {
            state.copy(whitelabel = whitelabel)
        }
    }
}
