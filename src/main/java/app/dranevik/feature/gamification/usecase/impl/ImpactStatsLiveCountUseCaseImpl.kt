/*
 * Exposes the repository's live count stream, with each emitted item turned into an
 * ImpactStatsLiveCount by the mapper.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.livecount.ImpactStatsLiveCount
import app.dranevik.feature.gamification.usecase.ImpactStatsLiveCountUseCase
import app.dranevik.feature.gamification.usecase.mapper.ImpactStatsLiveCountMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

public class ImpactStatsLiveCountUseCaseImpl
@Inject
constructor(
  private val remoteRepository: GamificationRepository,
  private val mapper: ImpactStatsLiveCountMapper,
) : ImpactStatsLiveCountUseCase {
  // Flow.map is lazy: nothing is mapped until a collector subscribes, and then each element is
  // mapped as it arrives. There is no withContext here, unlike in BadgesUseCaseImpl.
  override suspend fun invoke(): Flow<ImpactStatsLiveCount> =
    remoteRepository.liveCount().map {
      mapper(it)
    }
}
