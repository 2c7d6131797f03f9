/*
 * Gives the wall feature the live user event stream by passing UserLiveApi's flow through
 * unchanged, with no mapping, filtering or buffering added here.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote

import app.dranevik.feature.activity.wall.api.datasource.remote.UserLiveRemoteRepository
import app.dranevik.feature.activity.wall.api.network.response.LiveEventWrapper
import app.dranevik.feature.activity.wall.api.network.response.PayloadWrapper
import app.dranevik.feature.activity.wall.impl.datasource.remote.api.UserLiveApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class UserLiveRemoteRepositoryImpl @Inject constructor(
    private val userLiveApi: UserLiveApi
) : UserLiveRemoteRepository {
    /**
     * Each call returns whatever flow userLiveApi.loadEvents() yields, so its errors and
     * completion come from that flow.
     */
    override fun loadEvents(): Flow<PayloadWrapper<LiveEventWrapper>> {
        return userLiveApi.loadEvents()
    }
}
