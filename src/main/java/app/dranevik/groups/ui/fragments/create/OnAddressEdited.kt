/*
 * Stores the edited address text in state exactly as typed, without trimming or validation.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>.onAddressEdited(text: String) {
    reduce {
        state.copy(address = text)
    }
}
