/*
 * Orbit intent body that writes the given text unchanged into the state's phone through copy; an
 * empty string is stored as is.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnPhoneEditedClosure(private val text: String) :
        suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) =
            syntax.reduce { state.copy(phone = text) }

}
