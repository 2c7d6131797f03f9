/*
 * Stores the leaderboards toggle in the create-group state by running an Orbit reduce when this
 * function object is invoked.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CreateGroupViewModelOnEnableLeaderboardsEditedClosure(private val isEnabled: Boolean) :
    suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // copy keeps every other field, so both true and false overwrite only enableLeaderBoards.
        syntax.reduce { state.copy(enableLeaderBoards = isEnabled) }
    }
}
