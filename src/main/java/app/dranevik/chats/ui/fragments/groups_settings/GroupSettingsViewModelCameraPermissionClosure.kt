package app.dranevik.chats.ui.fragments.groups_settings

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Asks for the camera permission when it is missing; the state flag is set either way.
internal class GroupSettingsViewModelCameraPermissionClosure(
    val isGranted: Boolean,
) : suspend (SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<GroupSettingsContract.State, GroupSettingsContract.SideEffect>) {
        // Only a missing permission triggers the request; a granted one posts nothing.
        if (!isGranted) {
            syntax.postSideEffect(GroupSettingsContract.SideEffect.RequestCameraPermission)
        }
        // This runs whether or not the permission was granted, so the flag mirrors the grant on both
        // paths.
        syntax.reduce {
            state.copy(
                hasCameraPermission = isGranted,
            )
        }
    }
}
