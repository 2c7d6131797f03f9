package app.dranevik.media_center.ui.channel

import app.dranevik.coreui.data.AudioInfo
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Collects audio action events and handles channel media refresh.
 * Listens for specific listener types and channel ID matches.
 *
 * @param model The ChannelViewModel for accessing channel data
 *
 * @see ChannelViewModel.listenAudioActions
 */
internal class ChannelViewModelListenAudioActionsClosure1x1x1x1(
    private val model: ChannelViewModel,
) : FlowCollector<AudioInfo> {
    override suspend fun emit(value: AudioInfo) {
        Timber.tag("listenAudioActions").i("MediaChannel")
        // Only listener types 1 and 3 trigger a reload; every other type is only logged.
        if (setOf(1,3).contains(value.listenerType)) {
            // Events for other channels are ignored, so only the channel on screen reloads its
            // media.
            if (value.channelId == model.channelId) {
                Timber.tag("CHANNEL_DEBUG").d("listenAudioActions")
                model.loadChannelMedia()
            }
        }
    }
}
