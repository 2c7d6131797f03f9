/*
 * Adapts a view renderer into a suspending callback, so each collected chat selection state is
 * passed straight to render.
 */
package app.dranevik.dialog.ui.selection

import app.dranevik.coreui.diffing.ViewRenderer

internal class ChatSelectionFragmentOnViewCreatedClosure(
    private val receiver: ViewRenderer<ChatSelectionContract.State>
) : suspend (ChatSelectionContract.State) -> Unit {
    override suspend fun invoke(state: ChatSelectionContract.State) {
        receiver.render(state)
    }
}
