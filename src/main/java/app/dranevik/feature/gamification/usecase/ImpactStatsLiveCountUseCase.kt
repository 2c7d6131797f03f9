/*
 * Declares a suspending call that yields a Flow of ImpactStatsLiveCount values, not a single Try
 * result.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.livecount.ImpactStatsLiveCount
import kotlinx.coroutines.flow.Flow

public interface ImpactStatsLiveCountUseCase {
  public suspend operator fun invoke(): Flow<ImpactStatsLiveCount>
}
