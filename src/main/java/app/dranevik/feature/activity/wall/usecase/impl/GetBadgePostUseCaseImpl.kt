/*
 * Fetches one badge post by id and returns it as a Try of GetBadgeData. The repository call runs
 * inside responseHandler.proceedEvent, and its result is converted by BadgePostDataMapper through
 * map, with the whole sequence running on the IO dispatcher.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.model.post.GetBadgeData
import app.dranevik.feature.activity.wall.usecase.GetBadgePostUseCase
import app.dranevik.feature.activity.wall.usecase.mapper.BadgePostDataMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetBadgePostUseCaseImpl @Inject constructor(
    private val repository: PostRemoteRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: BadgePostDataMapper
) : GetBadgePostUseCase {

    /**
     * The postId is passed unchanged to the repository, and the caller suspends until the request
     * and the mapping finish.
     */
    override suspend fun invoke(postId: String): Try<GetBadgeData> =
        withContext(dispatchers.IO) {
            responseHandler
                .proceedEvent { repository.getBadgePost(postId) }
                .map { mapper.invoke(it) }
        }
}
