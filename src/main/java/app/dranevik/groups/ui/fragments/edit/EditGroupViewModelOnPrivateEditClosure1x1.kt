package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that replaces the group in the state.
 *
 * @param group - new group object.
 */
internal class EditGroupViewModelOnPrivateEditClosure1x1(
    private val group: ExtendedGroupModel?
) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {
    /**
     * Replaces the whole group, and passing null clears it; all other state fields are kept by
     * copy.
     */
    override fun invoke(context: SimpleContext<EditGroupContract.State>): EditGroupContract.State =
        context.state.copy(group = group)
}
