package app.dranevik.auth.ui.profile

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Linking another account just goes back; leaving the first profile setup returns to sign-in.
 */
internal class ProfileViewModelBackClickClosure1x1(
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>,
    private val model: ProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (syntax.state.linkedAccountId != null) model.router.navigateBack() else model.router.navigateToSignIn()
    }
}
