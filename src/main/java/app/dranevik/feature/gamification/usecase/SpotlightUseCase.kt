/*
 * Declares three suspending overloads that return a HighlightedUser directly, without a Try
 * wrapper.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.HighlightedUser

public interface SpotlightUseCase {
  public suspend operator fun invoke(accountId: Int): HighlightedUser

  /**
   * An Int argument selects the accountId overload, so a group id must be passed as a Long, for
   * example 5L.
   */
  public suspend operator fun invoke(groupId: Long): HighlightedUser

  public suspend operator fun invoke(): HighlightedUser
}
