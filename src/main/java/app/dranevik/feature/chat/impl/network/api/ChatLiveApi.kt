/*
 * Exposes one inbound stream on app.user.live with no sender, wrapping each payload in
 * PayloadWrapper rather than EventResponse.
 */
package app.dranevik.feature.chat.impl.network.api

import app.dranevik.feature.chat.api.network.response.LiveMessagePayload
import app.dranevik.feature.chat.api.network.response.PayloadWrapper
import app.dranevik.moon.Event
import kotlinx.coroutines.flow.Flow

interface ChatLiveApi {

    @Event("app.user.live")
    fun live(): Flow<PayloadWrapper<LiveMessagePayload>>

}
