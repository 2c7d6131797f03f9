/*
 * Loads pending member requests for the group held in the Orbit state, folds them into that state,
 * and can then reload the member list. start returns at once, and the reload is tied to the
 * coroutine's completion, so it comes after the request and the reducers.
 */
package app.dranevik.groups.ui.fragments.members

import androidx.lifecycle.viewModelScope
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.groups.ui.fragments.members.GroupMembersContract.SideEffect
import app.dranevik.groups.ui.fragments.members.GroupMembersContract.State
import app.dranevik.network.Try
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadRequestsReceivedLaunch(
    private val viewModel: GroupMembersViewModel,
    private val syntax: SimpleSyntax<State, SideEffect>,
    private val isLoadMembers: Boolean
) {
    fun start() {
        viewModel.viewModelScope.launch {
            val request = GroupMemberPendingRequest(
                groupId = syntax.state.groupId,
                limit = 4,
            )

            when (val result = viewModel.groupMemberPendingUseCase(request)) {
                is Try.Failure -> {
                    syntax.postSideEffect(SideEffect.Error(result.exception.message))
                }

                is Try.Success -> {
                    // The success reducer runs only when the reply has entries, so an empty reply
                    // keeps earlier requests in state, while the total reducer runs either way.
                    if (result.data.data.isNotEmpty()) {
                        syntax.reduce(LoadRequestsSuccessReducer(result))
                    }
                    syntax.reduce(LoadRequestsTotalReducer(result))

                }

                else -> Unit
            }
        }.invokeOnCompletion {
            // Completion handlers also fire on cancellation or a thrown error, so this unfiltered
            // reload can run then too.
            if (isLoadMembers) viewModel.loadGroupMembers("")
        }
    }
}
