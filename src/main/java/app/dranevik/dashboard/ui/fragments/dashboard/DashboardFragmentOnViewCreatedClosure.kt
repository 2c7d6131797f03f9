/*
 * Wraps an untyped receiver as a suspending callback that renders each dashboard State.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

import app.dranevik.coreui.diffing.ViewRenderer

internal class DashboardFragmentOnViewCreatedClosure(
        private val receiver: Any?
) : suspend (DashboardContract.State) -> Unit {
    // Adapted reference to ViewRenderer::render
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: DashboardContract.State) {
        (receiver as ViewRenderer<DashboardContract.State>).render(state)
    }
}
