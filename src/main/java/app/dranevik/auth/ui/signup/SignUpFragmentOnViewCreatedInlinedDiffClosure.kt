/*
 * Joins a DiffBuilder with a ViewRenderer, so a single render call fans one State out to the
 * registered binders.
 */
package app.dranevik.auth.ui.signup

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class SignUpFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<SignUpContract.State>(), ViewRenderer<SignUpContract.State> {
    override fun render(model: SignUpContract.State) {
        // Every binder gets the same model object, one after another on the calling thread.
        for (viewRenderer in this.binders)
            viewRenderer.render(model)
    }
}
