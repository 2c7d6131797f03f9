/*
 * Runs one account search on the IO dispatcher. It returns the server's total count paired with
 * the mapped accounts of the requested page.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.SearchAccount
import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.feature.profile.usecase.SearchAccountUseCase
import app.dranevik.feature.profile.usecase.mapper.SearchAccountResponseMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Returns the total count first and the page's accounts second. */
internal class SearchAccountUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val mapper: SearchAccountResponseMapper,
    private val dispatchers: CoroutineDispatchers,
) : SearchAccountUseCase {
    override suspend fun invoke(
        searchText: String,
        isChat: Boolean,
        limit: Int,
        page: Int,
    ): Pair<Int, List<SearchAccountModel>> = withContext(dispatchers.IO) {
        // Only the first emission of the accountSearch flow is used, and a null payload throws
        // IllegalArgumentException. Example: a null count with 20 accounts gives 0 paired with a
        // list of 20. A null data field gives an empty list.
        val response = requireNotNull(
            repository.accountSearch(SearchAccount(searchText, isChat, limit, page)).first().payload
        )
        (response.count ?: 0) to response.data.orEmpty().map(mapper::invoke)
    }
}
