/*
 * Stateless reducer that sets loading to true and copies every other state field unchanged, so one
 * shared object serves all calls.
 */
package app.dranevik.groups.ui.fragments.create

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object CreateGroupViewModelUploadFileClosure1x1 :
    (SimpleContext<CreateGroupContract.State>) -> CreateGroupContract.State {

    override fun invoke(context: SimpleContext<CreateGroupContract.State>): CreateGroupContract.State = with(context) {
        state.copy(loading = true)
    }
}
