/*
 * Stateless reducer that ends the loading indicator by copying the current state with isLoading
 * set to false, with nothing else changed.
 */
package app.dranevik.media_center.ui.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x6 :
    (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {

    override fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State {
        return context.state.copy(
            isLoading = false
        )
    }
}
