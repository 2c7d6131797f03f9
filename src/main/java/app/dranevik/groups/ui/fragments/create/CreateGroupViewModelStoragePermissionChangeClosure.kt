/*
 * Turns the result of a storage permission request into a one-shot side effect: OpenStorage when
 * granted, PermissionDenied when not.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class CreateGroupViewModelStoragePermissionChangeClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<CreateGroupContract.State, CreateGroupContract.SideEffect>) {
        with(syntax) {
            if (isGranted) {
                postSideEffect(CreateGroupContract.SideEffect.OpenStorage)
            } else {
                // No reduce runs on either path, so a refusal leaves the form state as it was.
                postSideEffect(CreateGroupContract.SideEffect.PermissionDenied)
            }
        }
    }
}
