/*
 * Reducer that copies the view model's current group into state and leaves the other fields
 * unchanged.
 */
package app.dranevik.groups.ui.fragments.info

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class GroupInfoViewModelLoadDataClosure1x1(
    private val viewModel: GroupInfoViewModel
) : (SimpleContext<GroupInfoContract.State>) -> GroupInfoContract.State {
    /**
     * viewModel.group is read when the reducer runs, not when it is built.
     */
    override fun invoke(reduce: SimpleContext<GroupInfoContract.State>) =
        reduce.state.copy(group = viewModel.group)
}
