/*
 * Handles a failed call inside an Orbit intent. It first posts the SomethingWentWrong side effect,
 * then reduces the current state to a copy with isLoading set to false.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BroadcastSettingsViewModelCallExceptionClosure :
    suspend (SimpleSyntax<BroadcastSettingsContract.State, BroadcastSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<BroadcastSettingsContract.State, BroadcastSettingsContract.SideEffect>,
    ) {
        syntax.postSideEffect(BroadcastSettingsContract.SideEffect.SomethingWentWrong)

        // This clears any isLoading = true that an earlier reducer left behind before the call
        // failed.
        syntax.reduce { state.copy(isLoading = false) }
    }
}
