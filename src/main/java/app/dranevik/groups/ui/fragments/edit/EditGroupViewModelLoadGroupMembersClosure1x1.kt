/*
 * Fetches a short page of a group's members and the group's total member count into Orbit state.
 * On failure it posts an Error side effect with the exception message.
 */
package app.dranevik.groups.ui.fragments.edit

import androidx.lifecycle.viewModelScope
import app.dranevik.feature.groups.api.network.request.GroupMemberListRequest
import app.dranevik.network.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditGroupViewModelLoadGroupMembersClosure1x1(
    private val model: EditGroupViewModel,
    private val groupId: Long,
    private val syntax: SimpleSyntax<EditGroupContract.State, EditGroupContract.SideEffect>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs in a job on viewModelScope, not in the passed scope, so invoke returns
        // before any result arrives.
        model.viewModelScope.launch {
            val response = model.groupMembersUse.invoke(
                GroupMemberListRequest(
                    groupId = groupId,
                    limit = 4
                )
            )

            when (response) {
                is Try.Failure -> {
                    syntax.postSideEffect(EditGroupContract.SideEffect.Error(response.exception.message))
                }

                is Try.Success -> {
                    val members = response.data.data
                    // An empty page leaves the previous membersList in place, but membersCount is
                    // still updated on every success.
                    if (members.isNotEmpty()) {
                        syntax.reduce { state.copy(membersList = response.data.data) }
                    }

                    syntax.reduce { state.copy(membersCount = response.data.totalRecords) }
                }
            }
        }
    }
}
