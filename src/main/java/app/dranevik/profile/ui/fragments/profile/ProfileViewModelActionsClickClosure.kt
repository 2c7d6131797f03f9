/*
 * Orbit intent body as a suspend function object: it posts one ProfileActions side effect built
 * from the current state and never reduces state.
 */
package app.dranevik.profile.ui.fragments.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ProfileViewModelActionsClickClosure :
    suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
    ) {
        // Both flags are read when the intent runs.
        syntax.postSideEffect(
            ProfileContract.SideEffect.ProfileActions(
                isSelf = syntax.state.isSelf,
                isBlocked = syntax.state.isBlocked
            )
        )
    }
}
