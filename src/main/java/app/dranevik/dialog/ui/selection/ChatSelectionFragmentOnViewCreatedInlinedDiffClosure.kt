/*
 * Renders a chat selection state by handing the same model to each binder inherited from
 * DiffBuilder, one after another.
 */
package app.dranevik.dialog.ui.selection

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class ChatSelectionFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<ChatSelectionContract.State>(),
    ViewRenderer<ChatSelectionContract.State> {
    override fun render(model: ChatSelectionContract.State) {
        // With no binders registered, render does nothing.
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
