/*
 * Fetches up to four members of the given group and, when any come back, stores them as
 * membersList in the Orbit state; a failure posts an Error side effect with the exception message.
 * The fetch runs in a new coroutine on the view model's scope rather than the passed scope, so
 * invoke returns before the result arrives.
 */
package app.dranevik.groups.ui.fragments.details

import androidx.lifecycle.viewModelScope
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class GroupDetailsViewModelLoadGroupMembersClosure1x1(
    private val model: GroupDetailsViewModel,
    private val groupId: Long,
    private val syntax: SimpleSyntax<GroupDetailsContract.State, GroupDetailsContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.viewModelScope.launch {
            val request = GroupMemberListRequest(
                groupId = groupId,
                limit = 4
            )

            when (val result = model.groupMembersUse(request)) {
                // Members are only stored when the list is not empty
                is Try.Success -> if (result.data.data.isNotEmpty()) {
                    // An empty result leaves any previously stored list unchanged.
                    syntax.reduce { state.copy(membersList = result.data.data) }
                }

                is Try.Failure -> {
                    syntax.postSideEffect(
                        GroupDetailsContract.SideEffect.Error(result.exception.message)
                    )
                }

                else -> {}
            }
        }
    }
}
