/*
 * Loads a page of the current account's groups. The repository's first emission is taken inside
 * the response handler on the IO dispatcher, and myGroupsMapper converts the result into MyGroups.
 */
package app.dranevik.feature.groups.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.groups.api.GroupRepository
import app.dranevik.feature.groups.model.MyGroups
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.mapper.MyGroupsMapper
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Реализация [GroupUseCase.MyGroups]
 */
class MyGroupsUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val myGroupsMapper: MyGroupsMapper,
    private val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers
) : GroupUseCase.MyGroups {

    /**
     * Because it is declared operator, callers can write useCase(limit, page, orderBy), and the
     * arguments reach the repository unchanged.
     */
    override suspend operator fun invoke(
        limit: Int,
        page: Int,
        orderBy: List<String>
    ): Try<MyGroups> {
        // Both the repository call and the mapping run on dispatchers.io before the caller's
        // context resumes with the result.
        return withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                // accountId is read at call time; if the flow ends without emitting, first()
                // throws inside the handler block.
                repository.myGroups(accountSource.accountId, limit, page, orderBy).first()
            }.map { myGroupsMapper(it) }
        }
    }

}
