/*
 * Handles a storage permission result. A denied result asks the screen to request the permission,
 * and in either case the state records the answer.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.SideEffect
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.SideEffect.RequestExtStoragePermission
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupSettingsViewModelReadExtStoragePermissionClosure(private val isGranted: Boolean) :
    suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // The request side effect is posted only when the permission was not granted.
        if (!isGranted) {
            syntax.postSideEffect(RequestExtStoragePermission)
        }
        // This reduce runs for granted and denied results alike, so the flag always holds the
        // latest answer.
        syntax.reduce { state.copy(hasExternalStoragePermission = isGranted) }
    }
}
