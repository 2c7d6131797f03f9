/*
 * Loads channels for one filter, picked by position from itemList, by calling the view model as a
 * suspend block. It returns the model's Int and channel-list pair unchanged.
 */
package app.dranevik.media_center.ui.dashboard

import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import kotlinx.coroutines.CoroutineScope

internal class MediaDashboardViewModelLoadAllDashboardFiltersChannelsDataClosure1x1x1x1(
    private val model: MediaDashboardViewModel,
    private val position: Int,
    private val itemList: List<MediaDashboardFilter>
) : suspend (CoroutineScope) -> Pair<Int, List<DashBoardChannelUi>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Int, List<DashBoardChannelUi>> {
        // The position must be a valid index of itemList, or the lookup throws
        // IndexOutOfBoundsException before any loading starts.
        return model.loadMediaFilterChannels(position, itemList[position])
    }
}
