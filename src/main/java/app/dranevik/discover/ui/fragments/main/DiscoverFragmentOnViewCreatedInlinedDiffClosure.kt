/*
 * Renderer built on a diff builder: rendering a state passes that same state to each binder the
 * builder holds, one after another.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class DiscoverFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<DiscoverContract.State>(), ViewRenderer<DiscoverContract.State> {
    override fun render(model: DiscoverContract.State) {
        binders.forEach {
            it.render(model)
        }
    }
}
