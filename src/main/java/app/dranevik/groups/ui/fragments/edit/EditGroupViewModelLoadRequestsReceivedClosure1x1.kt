/*
 * Fetches the group's pending member requests, updates the edit-group state from the result and
 * then reloads the member list. invoke only launches a job in the view model's scope and returns
 * without waiting for it. A failed lookup posts an Error side effect carrying the exception
 * message. A successful one goes through one or two reducers. The completion handler reloads
 * members whether the job succeeds, fails or is cancelled.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.lifecycle.viewModelScope
import app.dranevik.feature.groups.api.network.request.GroupMemberPendingRequest
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditGroupViewModelLoadRequestsReceivedClosure1x1(
    private val viewModel: EditGroupViewModel,
    private val groupId: Long,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            // Only four pending requests are asked for, scoped to this group.
            val request = GroupMemberPendingRequest(groupId = groupId, limit = 4)
            when (val tryResult = viewModel.groupMemberPendingUseCase.invoke(request)) {
                is Try.Failure -> {
                    syntax.postSideEffect(EditGroupContract.SideEffect.Error(tryResult.exception.message))
                }

                is Try.Success -> {
                    // The first reducer runs only when the returned list has entries; an empty
                    // list skips it and leaves the second as the only state change.
                    if (tryResult.data.data.isNotEmpty()) {
                        syntax.reduce(EditGroupViewModelLoadRequestsReceivedClosure1x1x1x1(tryResult))
                    }
                    // Applied on every successful response, empty or not.
                    syntax.reduce(EditGroupViewModelLoadRequestsReceivedClosure1x1x1x2(tryResult))
                }
            }
        }.invokeOnCompletion {
            // Members are reloaded however the pending-request lookup ended.
            viewModel.loadGroupMembers(groupId)
        }
    }

}
