/*
 * Failure step for an Orbit intent that posts a SomethingWentWrong side effect first and then sets
 * isLoading and isUpdateContent to false in the screen state.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Reports a failed call and clears the waiting and room-updated flags.
internal class GroupSettingsViewModelCallExceptionClosure :
    suspend (SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) {
        syntax.postSideEffect(GroupSettingsContract.SideEffect.SomethingWentWrong)
        // Both flags are forced false whatever their earlier values, so this step works after any
        // stage of a request.
        syntax.reduce {
            state.copy(
                isLoading = false,
                isUpdateContent = false,
            )
        }
    }
}
