/*
 * Orbit intent body that writes the given text unchanged into the state's groupCode through copy;
 * no validation or trimming happens at this step.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnPasscodeEditedClosure(private val text: String) :
        suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) =
            syntax.reduce { state.copy(groupCode = text) }

}
