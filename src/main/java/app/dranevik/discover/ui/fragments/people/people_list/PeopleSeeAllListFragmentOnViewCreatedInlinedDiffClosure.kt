/*
 * Renders a people-list state by passing it to every binder registered through the DiffBuilder
 * base class.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class PeopleSeeAllListFragmentOnViewCreatedInlinedDiffClosure :
    DiffBuilder<PeopleSeeAllListContract.State>(), ViewRenderer<PeopleSeeAllListContract.State> {
    /**
     * render state of mvi
     */
    override fun render(model: PeopleSeeAllListContract.State) {
        // Binders are visited in the iteration order of binders, and each receives the same state
        // object.
        for (viewCard in binders) {
            viewCard.render(model)
        }
    }
}
