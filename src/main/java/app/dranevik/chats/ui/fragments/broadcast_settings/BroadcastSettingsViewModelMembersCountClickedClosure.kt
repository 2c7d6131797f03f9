/*
 * Intent block for the members count tap. Its body is empty, so running it neither changes the
 * state nor posts a side effect.
 */
package app.dranevik.chats.ui.fragments.broadcast_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BroadcastSettingsViewModelMembersCountClickedClosure :
    suspend (SimpleSyntax<BroadcastSettingsContract.State, BroadcastSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<BroadcastSettingsContract.State, BroadcastSettingsContract.SideEffect>,
    ) {
        // Does nothing.
    }
}
