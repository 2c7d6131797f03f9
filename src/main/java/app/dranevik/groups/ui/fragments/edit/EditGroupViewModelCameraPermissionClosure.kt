/*
 * Stores the camera permission result in state and, when it was not granted, also posts a
 * RequestCameraPermission side effect.
 */
package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelCameraPermissionClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>) {
        // The side effect is posted before the reduce, so the state update follows it; a granted
        // result posts nothing and only sets the flag.
        if(!isGranted) syntax.postSideEffect(EditGroupContract.SideEffect.RequestCameraPermission)
        // The flag reflects whether permission was granted.
        syntax.reduce {
            state.copy(
                hasCameraPermission = isGranted
            )
        }
    }
}
