package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelReadExtStoragePermissionClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // Ask for the permission only when it has not been granted yet
        if (!isGranted) {
            syntax.postSideEffect(EditGroupContract.SideEffect.RequestExtStoragePermission)
        }
        // This runs whether or not the permission is granted, so the recorded permission state always
        // reflects the check.
        syntax.reduce {
            state.copy(hasExternalStoragePermission = isGranted)
        }
    }
}
