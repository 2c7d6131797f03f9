/*
 * Fetches the spotlighted user on the IO dispatcher and maps it to the domain model. A missing
 * payload becomes HighlightedUserDto(), whose fields are all null, so callers always receive a
 * HighlightedUser. No Try is involved, and any exception from the repository reaches the caller.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.api.response.HighlightedUserDto
import app.dranevik.feature.gamification.model.HighlightedUser
import app.dranevik.feature.gamification.usecase.SpotlightUseCase
import app.dranevik.feature.gamification.usecase.mapper.HighlightedUserMapper
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The spotlighted user of the app, a group or an account; an empty user when the server sends none.
 */
internal class SpotLightUseCaseImpl @Inject constructor(
    private val repository: GamificationRepository,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: HighlightedUserMapper,
) : SpotlightUseCase {

    override suspend fun invoke(accountId: Int): HighlightedUser = withContext(dispatchers.io) {
        // accountId is an Int and groupId a Long, so Kotlin tells these overloads apart by
        // argument type.
        mapper(repository.getSpotLightAccount(accountId).payload ?: HighlightedUserDto())
    }

    override suspend fun invoke(groupId: Long): HighlightedUser = withContext(dispatchers.io) {
        mapper(repository.getSpotLightGroup(groupId).payload ?: HighlightedUserDto())
    }

    override suspend fun invoke(): HighlightedUser = withContext(dispatchers.io) {
        mapper(repository.getSpotLight().payload ?: HighlightedUserDto())
    }
}
