/*
 * Fetches an account's badges on the IO dispatcher and turns each returned item into a Badge
 * through BadgeMapper. The repository call runs inside ResponseHandler.proceedEvent, and the
 * mapper is applied through the map of the resulting Try.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.usecase.BadgesUseCase
import app.dranevik.feature.gamification.usecase.mapper.BadgeMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import kotlinx.coroutines.withContext
import javax.inject.Inject

public class BadgesUseCaseImpl
@Inject
constructor(
  private val repository: GamificationRepository,
  private val responseHandler: ResponseHandler,
  private val dispatchers: CoroutineDispatchers,
  private val mapper: BadgeMapper,
) : BadgesUseCase {
  override suspend fun invoke(accountId: Long): Try<List<Badge>> =
    withContext (dispatchers.IO) {
      // proceedEvent receives the repository call as a lambda, not its result, so the call runs
      // inside it.
      val result = responseHandler.proceedEvent { repository.getBadges(accountId) }
      // Items are converted in list order, so the repository's ordering is kept, and an empty list
      // maps to an empty list.
      result.map { dtos -> dtos.map { mapper(it) } }
    }
}
