/*
 * Copies the privacy toggle into the settings state's isPrivate flag through one Orbit reduce, run
 * as a suspend closure.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * When profile privacy changed
 */
internal class ProfileSettingsViewModelChangePrivacyClosure(private val isProfilePrivate: Boolean) :
        suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    /**
     * The boolean is stored unchanged, with no mapping to another type, and no other field
     * changes.
     */
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) =
            syntax.reduce { state.copy(isPrivate = isProfilePrivate) }
}
