package app.dranevik.dialog.ui.guest

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Aggregates multiple state binders into a unified renderer.
 *
 * Intent: Forwards each new state to every registered binder.
 */
class GuestLoginDialogInitUiInlinedDiffClosure : DiffBuilder<GuestLoginContract.State>(),
    ViewRenderer<GuestLoginContract.State> {
    override fun render(model: GuestLoginContract.State) {
        // Binders are called in registration order; with none registered, rendering does nothing.
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
