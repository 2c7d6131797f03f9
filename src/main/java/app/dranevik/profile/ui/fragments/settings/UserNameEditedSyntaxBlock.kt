/*
 * Replaces the profile settings username with the given text through an Orbit reduce step.
 */
package app.dranevik.profile.ui.fragments.settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UserNameEditedSyntaxBlock(
    private val text: String
) {
    suspend fun SimpleSyntax<ProfileSettingsContract.State, ProfileSettingsContract.SideEffect>.run() {
        reduce {
            // The text is stored with no trimming or checks, so an empty string is kept as is.
            state.copy(username = text)
        }
    }
}
