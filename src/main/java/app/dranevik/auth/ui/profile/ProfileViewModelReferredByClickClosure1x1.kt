/*
 * Handles a tap on the referred-by entry: it opens the refer screen, waits for the first account
 * chosen there, resets the username field, and stores the choice as referrer.
 */
package app.dranevik.auth.ui.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileViewModelReferredByClickClosure1x1(
    private val model: ProfileViewModel,
    private val syntax: SimpleSyntax<ProfileContract.State, ProfileContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navigateToRefer()
        // first suspends until one account arrives and then stops listening, and the side effect
        // is posted before the reduce, so it carries the username held in state at that moment.
        model.router.listenReferredBy()
            .first()
            .also { syntax.postSideEffect(ProfileContract.SideEffect.ResetUsername(syntax.state.userName)) }
            .also { syntax.reduce(referredByReducer(it)) }
    }
}
