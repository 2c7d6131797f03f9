/*
 * Orbit intent body that maps the private toggle to the state's groupType string: true stores
 * "private" and false stores "public", so this handler writes only those two values.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnPrivateEditedClosure(private val isPrivate: Boolean) :
        suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) =
            syntax.reduce { state.copy(groupType = if (isPrivate) "private" else "public") }

}
