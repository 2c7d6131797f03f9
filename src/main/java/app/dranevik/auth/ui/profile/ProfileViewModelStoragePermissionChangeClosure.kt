/*
 * Turns a storage permission result into a one-shot Orbit side effect for the profile screen, and
 * never changes state.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelStoragePermissionChangeClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // True opens storage and false posts PermissionDenied, so repeated calls simply post the
        // effect again.
        if (isGranted)
            syntax.postSideEffect(ProfileContract.SideEffect.OpenStorage)
        else
            syntax.postSideEffect(ProfileContract.SideEffect.PermissionDenied)
    }
}
