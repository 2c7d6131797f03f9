/*
 * Exposes one receive-only stream of live user events, with no matching send call, wrapped in
 * PayloadWrapper instead of EventResponse.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote.api

import app.dranevik.feature.activity.wall.api.network.response.LiveEventWrapper
import app.dranevik.feature.activity.wall.api.network.response.PayloadWrapper
import app.dranevik.moon.Event
import kotlinx.coroutines.flow.Flow

internal interface UserLiveApi {
    @Event("app.user.live")
    fun loadEvents(): Flow<PayloadWrapper<LiveEventWrapper>>
}
