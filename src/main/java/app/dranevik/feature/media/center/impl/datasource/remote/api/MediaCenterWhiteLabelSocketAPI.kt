/*
 * Declares white-label socket events: a flow emitting media channel data updates wrapped in
 * EventMediaCenterChannelResponse, and a suspend call that sends a LiveDto.
 */
package app.dranevik.feature.media.center.impl.datasource.remote.api

import app.dranevik.core.whitelabel.LiveDto
import app.dranevik.feature.media.center.api.network.response.socket.MediaChannelDataPayload
import app.dranevik.moon.Event
import app.dranevik.network.EventMediaCenterChannelResponse

import kotlinx.coroutines.flow.Flow

interface MediaCenterWhiteLabelSocketAPI {

    companion object {
        @Deprecated("No longer use Event annotation use NavigationSocket sealed interface")
        const val CHANNEL_DATA_UPDATE = "app.configuration.channelupdate"
        @Deprecated("No longer use Event annotation use NavigationSocket sealed interface")
        const val LIVE = "app.configuration.live"
    }

    @Event(CHANNEL_DATA_UPDATE)
    fun getMediaChannelData(): Flow<EventMediaCenterChannelResponse<MediaChannelDataPayload>>

    @Event(LIVE)
    suspend fun live(liveDto: LiveDto)
}
