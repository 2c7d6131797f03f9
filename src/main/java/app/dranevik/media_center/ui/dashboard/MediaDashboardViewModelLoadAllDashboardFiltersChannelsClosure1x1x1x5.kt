/*
 * Reducer that replaces mediaDashboardFilterUi with customFilterList applied to the model's
 * current itemArrayList, read when the reducer runs rather than when it is built.
 */
package app.dranevik.media_center.ui.dashboard

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MediaDashboardViewModelLoadAllDashboardFiltersChannelsClosure1x1x1x5(
    private val model: MediaDashboardViewModel
) : (SimpleContext<MediaDashboardContract.State>) -> MediaDashboardContract.State {

    override fun invoke(context: SimpleContext<MediaDashboardContract.State>): MediaDashboardContract.State {
        return context.state.copy(mediaDashboardFilterUi = model.customFilterList(model.itemArrayList))
    }
}
