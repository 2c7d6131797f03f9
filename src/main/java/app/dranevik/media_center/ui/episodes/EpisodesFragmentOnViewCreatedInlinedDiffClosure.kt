/*
 * Episodes state renderer that runs every binder collected by DiffBuilder against each new state,
 * in the order they are iterated.
 */
package app.dranevik.media_center.ui.episodes

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class EpisodesFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<EpisodesContract.State>(),
    ViewRenderer<EpisodesContract.State> {
    override fun render(model: EpisodesContract.State) {
        binders.forEach { it.render(model) }
    }
}
