/*
 * Exposes live events as a Flow returned without suspending; callers collect it to receive each
 * wrapped event.
 */
package app.dranevik.feature.activity.wall.api.datasource.remote

import app.dranevik.feature.activity.wall.api.network.response.LiveEventWrapper
import app.dranevik.feature.activity.wall.api.network.response.PayloadWrapper
import kotlinx.coroutines.flow.Flow

interface UserLiveRemoteRepository {
    fun loadEvents(): Flow<PayloadWrapper<LiveEventWrapper>>
}
