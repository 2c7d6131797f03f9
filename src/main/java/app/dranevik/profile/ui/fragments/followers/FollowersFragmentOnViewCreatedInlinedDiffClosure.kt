/*
 * Makes a DiffBuilder over the followers State that is also a ViewRenderer, so one render call
 * fans out to its binders.
 */
package app.dranevik.profile.ui.fragments.followers

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class FollowersFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<FollowersContract.State>(), ViewRenderer<Any> {
    // Forwards the model to every registered binder.
    override fun render(model: Any) {
        // An entry that is not a ViewRenderer throws ClassCastException here.
        binders.forEach { (it as ViewRenderer<Any>).render(model) }
    }
}
