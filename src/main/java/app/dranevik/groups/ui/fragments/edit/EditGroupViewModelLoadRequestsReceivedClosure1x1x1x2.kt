/*
 * Reducer that sets pendingCount from totalRecords, the full count rather than the size of the
 * returned page.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.GroupMembers
import app.dranevik.network.Try
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditGroupViewModelLoadRequestsReceivedClosure1x1x1x2(
    private val result: Try<GroupMembers>
) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {
    override fun invoke(
        reduce: SimpleContext<EditGroupContract.State>
    ): EditGroupContract.State = reduce.state.copy(
        pendingCount = (result as Try.Success<GroupMembers>).data.totalRecords
    )
}
