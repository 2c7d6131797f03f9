/*
 * Stores edited bio text in the screen state through one Orbit reduce, run as a suspend closure
 * over SimpleSyntax.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * When Bio text changed
 */
internal class ProfileSettingsViewModelBioEditedClosure(private val text: String) :
        suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // The text replaces bio exactly as given, so an empty string clears it.
        syntax.reduce { state.copy(bio = text) }
    }
}
