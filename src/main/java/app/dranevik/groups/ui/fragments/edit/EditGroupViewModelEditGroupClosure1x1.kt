package app.dranevik.groups.ui.fragments.edit

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer that turns the loading state on before the group is saved. */
internal object EditGroupViewModelEditGroupClosure1x1 :
    (SimpleContext<EditGroupContract.State>) -> EditGroupContract.State {

    /**
     * Only the loading flag changes; every other field is carried over from the current state
     * unchanged.
     */
    override fun invoke(context: SimpleContext<EditGroupContract.State>): EditGroupContract.State =
        context.state.copy(
            saving = true,
        )
}
