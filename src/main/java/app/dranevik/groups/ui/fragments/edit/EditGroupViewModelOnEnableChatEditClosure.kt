/*
 * Reducer step that sets the group's chat flag to the given value and stores the updated group
 * back into state.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelOnEnableChatEditClosure(
    private val isEnabled: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // When state holds no group, newGroup is null, so the reduce leaves group null.
        val newGroup = syntax.state.group?.copy(enableChat = isEnabled)
        syntax.reduce {
            state.copy(group = newGroup)
        }
    }
}
