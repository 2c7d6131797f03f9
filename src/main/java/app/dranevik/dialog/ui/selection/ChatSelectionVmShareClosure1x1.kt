/*
 * Reducer that marks the chat-selection state as loading and keeps every other field as it was
 * through copy.
 */
package app.dranevik.dialog.ui.selection

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ChatSelectionVmShareClosure1x1 :
    (SimpleContext<ChatSelectionContract.State>) -> ChatSelectionContract.State {

    override fun invoke(context: SimpleContext<ChatSelectionContract.State>): ChatSelectionContract.State =
        context.state.copy(isLoading = true)
}
