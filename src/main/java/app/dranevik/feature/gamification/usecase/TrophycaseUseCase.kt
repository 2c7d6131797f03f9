package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.TrophyCase
import app.dranevik.network.Try

public interface TrophycaseUseCase {
  /**
   * Returns the trophy case wrapped in Try to carry failure.
   */
  public suspend operator fun invoke(): Try<TrophyCase>
}
