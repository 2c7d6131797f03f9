/*
 * Renderer that passes each state to every binder registered through DiffBuilder, one after
 * another in the list order of binders.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.media_center.ui.dashboard.MediaDashboardContract.State

class MediaDashboardFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<State>(), ViewRenderer<State> {
    override fun render(model: State) {
        for (binder in binders) binder.render(model)
    }
}
