/*
 * Runs the unfollow use case for one account and turns its Try result into screen output. A
 * failure only posts a ServerError carrying the exception message. A success posts the server
 * message, sends FOLLOW_CHANGED through the action dispatcher, and then stores the returned follow
 * status.
 */
package app.dranevik.chats.ui.fragments.groups_settings

import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.SideEffect
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.SideEffect.ServerError
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.SideEffect.ServerMessage
import app.dranevik.chats.ui.fragments.groups_settings.GroupSettingsContract.State
import app.dranevik.core.InAppAction
import app.dranevik.network.Try

import kotlinx.coroutines.CoroutineScope

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupSettingsViewModelUnfollowClosure1x1(
    private val viewModel: GroupSettingsViewModel,
    private val accountId: Long,
    private val syntax: SimpleSyntax<State, SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // run makes the Try result the receiver, so exception, message and data below are all read
        // from it.
        viewModel.unfollowUsecase.get()(accountId).run {
            // Any Try case other than Failure or Success falls to the empty else and changes
            // nothing.
            when (this) {
                is Try.Failure -> syntax.postSideEffect(ServerError(exception.message))
                is Try.Success -> {
                    syntax.postSideEffect(ServerMessage(message))
                    viewModel.actionDispatcher.sendAction(InAppAction.FOLLOW_CHANGED)
                    // this@run is needed because this inside reduce is the reduce context; data
                    // comes from the Success result. imageLoading is reset only on this branch.
                    syntax.reduce { state.copy(followStatus = this@run.data, imageLoading = false) }
                }
                else -> {}
            }
        }
    }
}
