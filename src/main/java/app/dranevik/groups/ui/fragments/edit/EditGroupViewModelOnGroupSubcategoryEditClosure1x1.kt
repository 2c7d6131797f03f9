package app.dranevik.groups.ui.fragments.edit

import app.dranevik.feature.groups.model.ExtendedGroupModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Reducer that replaces the state's group with the already edited one.
internal class EditGroupViewModelOnGroupSubcategoryEditClosure1x1(
    private val group: ExtendedGroupModel?,
) : (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {

    override fun invoke(context: SimpleContext<EditGroupContract.State>): EditGroupContract.State {
        // A null group clears the state's group; all other state fields are kept from the current
        // state.
        return context.state.copy(group = group)
    }
}
