/*
 * Builds the recognition Spotlight from two requests. First it gets the spotlighted user for the
 * app or a group, then the recognition settings, whose spotlight of the day receives that user.
 * Only the settings request is wrapped into a Try by ResponseHandler; the user lookup falls back
 * to an empty user instead of failing.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.HighlightedUser
import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase
import app.dranevik.feature.gamification.usecase.SpotlightUseCase
import app.dranevik.feature.gamification.usecase.mapper.RecognitionMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Recognition settings, with the spotlight of the day showing the user spotlighted for the app or
 * for the given group.
 */
internal class RecognitionUseCaseImpl @Inject constructor(
    private val repository: GamificationRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: RecognitionMapper,
    private val spotlightUseCase: SpotlightUseCase,
) : RecognitionGameUseCase {

    /**
     * The user is fetched before load runs, so it is requested even when the settings request then
     * fails.
     */
    override suspend fun invoke(groupId: Long): Try<Spotlight> = load(spotlightUseCase(groupId))

    override suspend fun invoke(): Try<Spotlight> = load(spotlightUseCase())

    private suspend fun load(user: HighlightedUser): Try<Spotlight> = withContext(dispatchers.io) {
        responseHandler.proceedEvent { repository.getRecognition() }.map { dto ->
            val spotlight = mapper(dto)
            // Setting and SpotLightOftheDay are copied level by level because the data classes are
            // immutable. Any user the mapper had set is replaced.
            val setting = spotlight.setting
            spotlight.copy(
                setting = setting.copy(spotLightOftheDay = setting.spotLightOftheDay.copy(highlightedUser = user))
            )
        }
    }
}
