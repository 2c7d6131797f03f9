/*
 * Loads a page of invites for the current account. On the IO dispatcher, the repository's first
 * emission is taken inside the response handler, and myGroupsMapper converts the resulting Try
 * into MyGroups.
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

class MembersGetInvitesUseCaseImpl @Inject constructor(
    private val responseHandler: ResponseHandler,
    private val repository: GroupRepository,
    private val myGroupsMapper: MyGroupsMapper,
    private val dispatchers: CoroutineDispatchers,
    private val accountSource: AccountSource
) : GroupUseCase.MembersGetInvites {

    override suspend fun invoke(
        limit: Int,
        page: Int,
        orderBy: List<String>
    ): Try<MyGroups> {
        return withContext(dispatchers.io) {
            responseHandler.proceedEvent {
                // accountId is read anew on every call, and limit, page and orderBy go to the
                // repository unchanged; first() takes one emission and then cancels the flow.
                repository.membersGetInvites(accountSource.accountId, limit, page, orderBy).first()
            }.map { myGroupsMapper(it) }
        }
    }
}
