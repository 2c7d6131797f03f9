/*
 * Declares two suspending overloads that each yield a Try holding a LeaderBoard list: one is
 * scoped by a group id, the other takes no arguments.
 */
package app.dranevik.feature.gamification.usecase

import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.network.Try

public interface LeaderBoardUseCase {
  public suspend operator fun invoke(groupId: Long): Try<List<LeaderBoard>>

  public suspend operator fun invoke(): Try<List<LeaderBoard>>
}
