/*
 * Renders a dashboard State by handing it to every binder that the inherited DiffBuilder holds.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

class DashboardFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<DashboardContract.State>(), ViewRenderer<DashboardContract.State> {
    override fun render(model: DashboardContract.State) {
        // With no binders, nothing is drawn.
        binders.forEach { it.render(model) }
    }
}
