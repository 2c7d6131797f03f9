/*
 * Sets whether the hand-off view is shown by copying State with the new showHandOff flag and
 * changing nothing else.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelShowHandOffClosure(
    private val show: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        syntax.reduce(showHandOffReducer(show))
    }
}

/**
 * Builds the reducer lambda that Orbit runs against the current state at reduce time.
 */
private fun showHandOffReducer(show: Boolean): SimpleContext<EditGroupContract.State>.() -> EditGroupContract.State = {
    state.copy(showHandOff = show)
}
