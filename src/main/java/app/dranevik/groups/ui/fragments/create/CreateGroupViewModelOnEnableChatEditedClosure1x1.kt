/*
 * A plain, non-suspending reducer function that returns a copy of the given state with enableChat
 * set to the flag supplied at construction.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.groups.ui.fragments.create.CreateGroupContract.State
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CreateGroupViewModelOnEnableChatEditedClosure1x1(private val isEnabled: Boolean) :
    (SimpleContext<State>) -> State {
    override fun invoke(context: SimpleContext<State>): State {
        return context.state.copy(
            enableChat = isEnabled
        )
    }
}
