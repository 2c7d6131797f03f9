/*
 * Renderer built on DiffBuilder whose render passes each incoming state to every registered
 * binder, in the order that binders yields them.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class ProfileFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<ProfileContract.State>(), ViewRenderer<ProfileContract.State> {
    override fun render(model: ProfileContract.State) {
        binders.forEach { diffBinder -> diffBinder.render(model) }
    }

}
