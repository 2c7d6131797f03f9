/*
 * Combines a DiffBuilder with the ViewRenderer interface, so rendering a state runs every binder
 * the builder has registered.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class DiscoverHashTagFragmentOnViewCreatedInlinedDiffClosure:
    DiffBuilder<DiscoverHashTagContract.State>(), ViewRenderer<DiscoverHashTagContract.State> {
    override fun render(model: DiscoverHashTagContract.State) {
        // Binders run in the collection's iteration order.
        binders.forEach { it.render(model) }
    }
}
