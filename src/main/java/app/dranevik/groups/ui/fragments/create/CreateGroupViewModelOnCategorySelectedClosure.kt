/*
 * A suspendable callable that, given an Orbit simple-syntax context, reduces the screen state so
 * its category holds the text passed at construction.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.groups.ui.fragments.create.CreateGroupContract.SideEffect
import app.dranevik.groups.ui.fragments.create.CreateGroupContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnCategorySelectedClosure(private val text: String) :
    suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // Only category changes; copy keeps every other state field as it was.
        syntax.reduce {
            state.copy(
                category = text
            )
        }
    }
}
