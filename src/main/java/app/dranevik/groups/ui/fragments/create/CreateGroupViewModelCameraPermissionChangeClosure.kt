/*
 * Turns a camera permission result into a side effect: a grant posts OpenCamera and a refusal
 * posts PermissionDenied, with no change to state.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateGroupViewModelCameraPermissionChangeClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        // The when over a Boolean covers both values, so each result posts exactly one effect.
        when (isGranted) {
            true -> syntax.postSideEffect(CreateGroupContract.SideEffect.OpenCamera)
            false -> syntax.postSideEffect(CreateGroupContract.SideEffect.PermissionDenied)
        }
    }
}
