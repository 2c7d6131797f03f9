/*
 * Declares a suspending call with no arguments that yields ImpactStats wrapped in a Try.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.ImpactStats
import app.dranevik.network.Try

public interface ImpactStatsUseCase {
  public suspend operator fun invoke(): Try<ImpactStats>
}
