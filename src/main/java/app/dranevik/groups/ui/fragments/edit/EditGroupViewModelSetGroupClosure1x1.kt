/*
 * Builds a reducer that returns the current state with its group replaced by the captured one;
 * passing null clears the group.
 */
package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditGroupViewModelSetGroupClosure1x1(
    private val group: ExtendedGroupModel?,
) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {
    override fun invoke(context: SimpleContext<EditGroupContract.State>): EditGroupContract.State = context.state.copy(
        group = group,
    )
}
