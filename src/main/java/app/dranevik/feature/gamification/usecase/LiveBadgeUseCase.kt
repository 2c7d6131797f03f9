/*
 * Declares a suspending call that yields a Flow of LiveBadge values.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import kotlinx.coroutines.flow.Flow

public interface LiveBadgeUseCase {
  public suspend operator fun invoke(): Flow<LiveBadge>
}
