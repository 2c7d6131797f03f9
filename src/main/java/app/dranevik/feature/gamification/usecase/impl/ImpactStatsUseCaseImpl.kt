/*
 * Fetches impact statistics through the gamification repository, wraps the call in the response
 * handler to get a Try, and maps its value into ImpactStats, all on the IO dispatcher.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.ImpactStats
import app.dranevik.feature.gamification.usecase.ImpactStatsUseCase
import app.dranevik.feature.gamification.usecase.mapper.ImpactStatsMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ImpactStatsUseCaseImpl @Inject constructor(
    private val repository: GamificationRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: ImpactStatsMapper
) : ImpactStatsUseCase {

    /**
     * withContext runs both the repository call and the mapping on dispatchers.IO, so callers need
     * not switch threads themselves.
     */
    override suspend operator fun invoke(): Try<ImpactStats> =
        withContext(dispatchers.IO) {
            responseHandler
                .proceedEvent { repository.getImpactStats() }
                .map { mapper(it) }
        }
}
