/*
 * Stateless reducer that clears the dashboard filters by copying the current state with an empty
 * mediaDashboardFilterUi list, so every other field carries over unchanged.
 */
package app.dranevik.media_center.ui.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x2 :
    (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {

    override fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State {
        return context.state.copy(
            mediaDashboardFilterUi = emptyList()
        )
    }
}
