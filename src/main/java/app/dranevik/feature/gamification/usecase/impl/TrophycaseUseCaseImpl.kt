/*
 * Loads the trophy case on the IO dispatcher. ResponseHandler.proceedEvent turns the EventResponse
 * into a Try, and map converts the TrophyDto with TrophyCaseMapper.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.TrophyCase
import app.dranevik.feature.gamification.usecase.TrophycaseUseCase
import app.dranevik.feature.gamification.usecase.mapper.TrophyCaseMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class TrophycaseUseCaseImpl @Inject constructor(
    private val repository: GamificationRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: TrophyCaseMapper,
) : TrophycaseUseCase {

    override suspend fun invoke(): Try<TrophyCase> = withContext(dispatchers.io) {
        // The IO switch covers both the request and the mapping.
        responseHandler.proceedEvent { repository.getTrophyCase() }.map { mapper(it) }
    }
}
