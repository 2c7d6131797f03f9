package app.dranevik.media_center.ui.dashboard

import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi

internal class MediaDashboardViewModelHashTagClickClosure1x1(
    private val model: MediaDashboardViewModel
) : suspend (List<DashBoardChannelUi>) -> Unit {

    override suspend fun invoke(response: List<DashBoardChannelUi>) {
        // Only the first channel is used; an empty list navigates nowhere.
        val channelId = (response.firstOrNull() ?: return).channelId
        model.router.navigateMediaChannel(channelId)
    }
}
