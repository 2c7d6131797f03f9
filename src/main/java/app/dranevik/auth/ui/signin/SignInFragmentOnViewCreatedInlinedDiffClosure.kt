/*
 * Renderer that takes its binders from the diff builder it extends and renders a state by passing
 * it to each binder in turn.
 */
package app.dranevik.auth.ui.signin

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class SignInFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<SignInContract.State>(), ViewRenderer<SignInContract.State> {

    override fun render(model: SignInContract.State) {
        // With no binders registered, rendering does nothing.
        binders.forEach { it.render(model) }
    }
}
