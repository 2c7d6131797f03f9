/*
 * Reports a storage permission result as a side effect, run as the body of an Orbit intent with
 * the container's SimpleSyntax.
 */
package app.dranevik.profile.ui.fragments.settings

import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.SideEffect
import app.dranevik.profile.ui.fragments.settings.ProfileSettingsContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Post a side effect matching the storage permission result
 */
internal class ProfileSettingsViewModelHandleStoragePermissionClosure(
    private val isGranted: Boolean
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // A grant leads straight to opening storage, while a denial posts PermissionDenied so the
        // UI can respond instead.
        if (isGranted) {
            syntax.postSideEffect(SideEffect.OpenStorage)

        } else {
            syntax.postSideEffect(SideEffect.PermissionDenied)
        }
    }
}
