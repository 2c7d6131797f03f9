/*
 * Subscribes the followings screen to in-app actions from the shared dispatcher and turns a follow
 * change into a side effect that refreshes the general list.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.lifecycle.viewModelScope
import app.dranevik.core.InAppAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowingsViewModelListenActionsClosure1x1(
    private val viewModel: FollowingsViewModel,
    private val syntax: SimpleSyntax<FollowingsContract.State, FollowingsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects in-app actions while the container is observed, off the main thread
        scope.launch(viewModel.dispatchers.io) {
            // Collection runs until the given scope is cancelled, so each invoke starts one more
            // collector.
            viewModel.actionDispatcher.actions.collect {
                when (it) {
                    // The unfollow path sends FOLLOW_CHANGED when the profile is not the user's
                    // own, so this is how other users' lists learn of the change. Every other
                    // action is ignored.
                    InAppAction.FOLLOW_CHANGED -> syntax.postSideEffect(FollowingsContract.SideEffect.RefreshGeneralAdapter)
                    else -> {}
                }
            }
        }
    }
}
