/*
 * Combines DiffBuilder and ViewRenderer: render passes the whole state to every entry of the
 * inherited binders, in iteration order.
 */
package app.dranevik.auth.ui.email

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class SignInEmailFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<EmailContract.State>(),
    ViewRenderer<EmailContract.State> {
    override fun render(model: EmailContract.State) {
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
