/*
 * Flow collector for channel socket events. When an event concerns the channel currently open in
 * the view model, it reloads that channel's settings and media, and it does nothing for events
 * about other channels.
 */
package app.dranevik.media_center.ui.channel

import app.dranevik.feature.media.center.api.network.response.socket.MediaChannelDataPayload
import app.dranevik.network.EventMediaCenterChannelResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ChannelViewModelUpdateChannelDataClosure1x1(
    private val viewModel: ChannelViewModel
) : FlowCollector<EventMediaCenterChannelResponse<MediaChannelDataPayload>> {
    override suspend fun emit(response: EventMediaCenterChannelResponse<MediaChannelDataPayload>) {
        // The safe call makes an event without channel data compare as null against the view
        // model's channel id.
        if (response.channelData?.channelId == viewModel.channelId) {
            Timber.tag("updateChannelData").i("true")
            // Settings are requested before media, and both calls use the view model's current
            // channel id rather than the id carried by the event.
            viewModel.loadChannelSetting(false, viewModel.channelId)
            Timber.tag("CHANNEL_DEBUG").d("updateChannelData")
            viewModel.loadChannelMedia()
        }
    }

}
