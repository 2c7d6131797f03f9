/*
 * Reducer body that recomputes the canCreate flag from the current state.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreateGroupViewModelCheckIfCanCreateClosure1x1(
    private val model: CreateGroupViewModel
) : (SimpleContext<CreateGroupContract.State>) -> CreateGroupContract.State {
    override fun invoke(reduce: SimpleContext<CreateGroupContract.State>): CreateGroupContract.State {
        // canCreate is true only when neither title nor photo URL is the empty string and
        // model.groupCodeValid accepts the code; for example, an empty title gives false whatever
        // the code is.
        return reduce.state.copy(canCreate = reduce.state.groupTitle != "" &&
            reduce.state.photo.photoUrl != "" &&
            model.groupCodeValid(reduce.state.groupCode)
        )
    }
}
