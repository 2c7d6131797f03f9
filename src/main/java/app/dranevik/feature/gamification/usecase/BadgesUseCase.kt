/*
 * Declares a suspending call that takes an account id and yields a Try holding a list of Badge.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.Badge
import app.dranevik.network.Try

public interface BadgesUseCase {
  public suspend operator fun invoke(accountId: Long): Try<List<Badge>>
}
