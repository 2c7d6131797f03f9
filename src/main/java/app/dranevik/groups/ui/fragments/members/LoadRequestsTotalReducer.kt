/*
 * Reducer built from a load result; invoking it returns the state with pendingCount set to the
 * response's totalRecords and every other field copied unchanged.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadRequestsTotalReducer(
    private val result: Try<GroupMembers>
) : (SimpleContext<GroupMembersContract.State>) -> GroupMembersContract.State {

    /**
     * Like LoadRequestsSuccessReducer, this requires a Try.Success result.
     */
    override fun invoke(context: SimpleContext<GroupMembersContract.State>): GroupMembersContract.State =
        context.state.copy(pendingCount = (result as Try.Success).data.totalRecords)
}
