/*
 * Wraps an untyped receiver as a suspending callback that passes each SideEffect to
 * DashboardFragment's handler.
 */
package app.dranevik.dashboard.ui.fragments.dashboard

internal class DashboardFragmentOnViewCreatedClosure2(
        private val receiver: Any?
) : suspend (DashboardContract.SideEffect) -> Unit {
    // Adapted reference to DashboardFragment::handleSideEffect
    override suspend fun invoke(sideEffect: DashboardContract.SideEffect) {
        (receiver as DashboardFragment).handleSideEffect(sideEffect)
    }
}
