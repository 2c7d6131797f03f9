/*
 * Loads leaderboards, either all of them or one group's, on the IO dispatcher and passes the
 * repository call through the response handler into a Try. The result is mapped entry by entry
 * with the mapper, and only enabled entries with a non-blank bottom-left banner color are kept.
 */
package app.dranevik.feature.gamification.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.gamification.api.GamificationRepository
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.feature.gamification.usecase.mapper.LeaderBoardMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class LeaderBoardUseCaseImpl @Inject constructor(
    private val repository: GamificationRepository,
    private val responseHandler: ResponseHandler,
    private val dispatchers: CoroutineDispatchers,
    private val mapper: LeaderBoardMapper,
): LeaderBoardUseCase {
    override suspend fun invoke(): Try<List<LeaderBoard>> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            repository.getLeaderBoard()
        }.map { leaderBoard ->
            leaderBoard.map { mapper(it) }.filter {
                // A null banner color, null or blank bottomLeft, or an isEnabled that is null or
                // false drops the entry, so a bottomLeft of "  " is excluded.
                it.bannerColor?.bottomLeft?.isNotBlank() == true
                        && it.isEnabled == true
            }
        }
    }

    /**
     * Runs the same pipeline as the overload without arguments but fetches only the group given by
     * groupId.
     */
    override suspend fun invoke(groupId: Long): Try<List<LeaderBoard>> = withContext(dispatchers.IO) {
        responseHandler.proceedEvent {
            repository.getLeaderBoardGroup(groupId)
        }.map { leaderBoard ->
            leaderBoard.map { mapper(it) }.filter {
                it.bannerColor?.bottomLeft?.isNotBlank() == true
                        && it.isEnabled == true
            }
        }
    }
}
