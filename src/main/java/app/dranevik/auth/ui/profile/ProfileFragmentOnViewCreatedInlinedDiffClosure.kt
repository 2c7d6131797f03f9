package app.dranevik.auth.ui.profile

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Renderer that passes each state, in order, to every binder collected by the inherited
 * DiffBuilder; when there are no binders it does nothing.
 */
class ProfileFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<ProfileContract.State>(), ViewRenderer<ProfileContract.State> {
    override fun render(model: ProfileContract.State) {
        for (renderer in binders) {
            renderer.render(model)
        }
    }
}
