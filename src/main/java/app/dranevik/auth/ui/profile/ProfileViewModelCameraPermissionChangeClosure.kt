/*
 * Holds one permission result and, when run as an Orbit intent body, posts exactly one side
 * effect: OpenCamera when isGranted is true, PermissionDenied otherwise. State is never changed
 * here.
 */
package app.dranevik.auth.ui.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Orbit intent body that turns a camera permission result into one side effect: open the camera
 * when granted, otherwise report denial.
 */
internal class ProfileViewModelCameraPermissionChangeClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // The result is fixed at construction, so running the same instance twice posts the same
        // side effect twice.
        if (isGranted)
            syntax.postSideEffect(ProfileContract.SideEffect.OpenCamera)
        else
            syntax.postSideEffect(ProfileContract.SideEffect.PermissionDenied)
    }
}
