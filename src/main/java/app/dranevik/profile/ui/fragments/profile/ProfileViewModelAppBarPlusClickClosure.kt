/*
 * Orbit intent body that posts one ShowPostDialog side effect and reads or changes no state.
 */
package app.dranevik.profile.ui.fragments.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * x and y are fixed per instance and passed through unchanged, so each click position needs its
 * own instance.
 */
internal class ProfileViewModelAppBarPlusClickClosure(
    private val x: Int,
    private val y: Int
) : suspend (SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>) -> Unit {

    override suspend fun invoke(
        syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
    ) {
        syntax.postSideEffect(
            ProfileContract.SideEffect.ShowPostDialog(
                x = x,
                y = y
            )
        )
    }
}
