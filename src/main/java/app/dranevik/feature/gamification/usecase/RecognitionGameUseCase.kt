/*
 * Declares two suspending overloads that each yield a Try of Spotlight: one is scoped by a group
 * id, one takes no arguments.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.network.Try

public interface RecognitionGameUseCase {
  public suspend operator fun invoke(groupId: Long): Try<Spotlight>

  public suspend operator fun invoke(): Try<Spotlight>
}
