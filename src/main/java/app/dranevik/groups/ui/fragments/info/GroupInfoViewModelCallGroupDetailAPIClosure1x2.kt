/*
 * Reducer that stores the data of a successful load result as the state's group.
 */
package app.dranevik.groups.ui.fragments.info

import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.network.Try

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupInfoViewModelCallGroupDetailAPIClosure1x2(
    private val result: Try<ExtendedGroupModel?>
) : (SimpleContext<GroupInfoContract.State>) -> GroupInfoContract.State {
    /**
     * Callers must pass a Try.Success, because other variants make the cast throw; success data
     * may be null, which clears the group.
     */
    override fun invoke(reduce: SimpleContext<GroupInfoContract.State>) =
        reduce.state.copy(group = (result as Try.Success<ExtendedGroupModel?>).data)
}
