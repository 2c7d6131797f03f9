/*
 * Orbit intent body that copies the secret toggle directly into the state's isSecret flag; unlike
 * the private toggle, the value stays a Boolean rather than becoming a string.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnSecretEditedClosure(private val isSecret: Boolean) :
        suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) =
            syntax.reduce { state.copy(isSecret = isSecret) }

}
