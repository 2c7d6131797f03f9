/*
 * Puts a new avatar link into the settings state as an Orbit reducer step, logging the candidate
 * photo before the state is replaced.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import timber.log.Timber

internal class ProfileSettingsViewModelAvatarChangedClosure(private val link: String) :
        suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        Timber.tag("BOOM3").d(syntax.state.photo.copy(photoUrl = link).toString())
        // Only photoUrl changes; every other photo field is kept as it was.
        syntax.reduce { state.copy(photo = state.photo.copy(photoUrl = link)) }
    }
}
