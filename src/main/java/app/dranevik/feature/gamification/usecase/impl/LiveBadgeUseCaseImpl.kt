/*
 * Converts the repository's live badge-count stream into a stream of LiveBadge models by passing
 * each emitted value through LiveBadgeMapper.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.gamification.usecase.LiveBadgeUseCase
import app.dranevik.feature.gamification.usecase.mapper.LiveBadgeMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LiveBadgeUseCaseImpl @Inject constructor(
    private val remoteRepository: GamificationRepository,
    private val mapper: LiveBadgeMapper,
) : LiveBadgeUseCase {

    /**
     * badgeLiveCount() is called on every invoke, but the mapper runs only while the returned flow
     * is collected, once per emitted value and in emission order.
     */
    override suspend fun invoke(): Flow<LiveBadge> = remoteRepository.badgeLiveCount()
        .map(mapper::invoke)

}
