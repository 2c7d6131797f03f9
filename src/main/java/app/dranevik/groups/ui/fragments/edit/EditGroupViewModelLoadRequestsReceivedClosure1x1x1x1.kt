/*
 * Reducer that puts the members of a successful Try into pendingList and keeps the other state
 * fields.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditGroupViewModelLoadRequestsReceivedClosure1x1x1x1(
    private val result: Try<GroupMembers>
) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {
    override fun invoke(
        reduce: SimpleContext<EditGroupContract.State>
    ): EditGroupContract.State = reduce.state.copy(
        pendingList = (result as Try.Success<GroupMembers>).data.data
    )
}
