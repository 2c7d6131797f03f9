/*
 * Implements an Orbit intent body that posts the switch-account dialog side effect.
 */
package app.dranevik.profile.ui.fragments.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelShowSwitchDialogClosure :
    suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) {
        // When state.isSelf is false, nothing is posted.
        if (syntax.state.isSelf)
            syntax.postSideEffect(ProfileContract.SideEffect.ShowSwitchAccountDialog)
    }
}
