/*
 * Joins a diff builder over followings state with the view renderer interface, so one render call
 * hands a model to each binder the builder holds.
 */
package app.dranevik.profile.ui.fragments.followings

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class FollowingsFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<FollowingsContract.State>(), ViewRenderer<Any> {

    // Forwards the model to every registered binder.
    override fun render(model: Any) {
        for (binder in binders) {
            // The cast never checks the type argument, so each binder must accept whatever model
            // is passed.
            @Suppress("UNCHECKED_CAST")
            (binder as ViewRenderer<Any>).render(model)
        }
    }
}
