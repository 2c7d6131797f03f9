/*
 * Reducer that rebuilds the filter list by passing the view model's itemArrayList through
 * customFilterList at the moment it runs, so the state shows whatever that list holds then.
 */
package app.dranevik.media_center.ui.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x3(
    private val model: MediaDashboardViewModel
) : (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {

    override fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State {
        return context.state.copy(mediaDashboardFilterUi = model.customFilterList(model.itemArrayList))
    }
}
