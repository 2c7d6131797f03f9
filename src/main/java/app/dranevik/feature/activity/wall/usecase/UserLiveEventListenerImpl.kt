/*
 * Turns the repository's stream of raw live events into LiveEvent values.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.feature.activity.wall.api.datasource.remote.UserLiveRemoteRepository
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEventMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

internal class UserLiveEventListenerImpl @Inject constructor(
    private val repository: UserLiveRemoteRepository,
    private val mapper: LiveEventMapper,
) : UserLiveEventListener {

    /**
     * mapNotNull drops every payload the mapper returns null for. Each call builds a new flow from
     * loadEvents().
     */
    override fun invoke(): Flow<LiveEvent> =
        repository.loadEvents().mapNotNull { mapper.map(it.payload) }
}
