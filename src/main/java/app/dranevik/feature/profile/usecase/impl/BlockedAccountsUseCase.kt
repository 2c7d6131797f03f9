/*
 * Loads one page of the signed-in account's blocked list on the IO dispatcher and maps every entry
 * to an AccountFollowerUi.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.mapper.BlockedAccountResponseMapper
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.dranevik.feature.profile.usecase.BlockedAccountsUseCase as BlockedAccounts

/** The implementation keeps the interface's name; it is bound in the use case HiltBinder. */
internal class BlockedAccountsUseCase @Inject constructor(
    private val repository: ProfileRepository,
    private val accountSource: AccountSource,
    private val mapper: BlockedAccountResponseMapper,
    private val dispatchers: CoroutineDispatchers,
) : BlockedAccounts {
    override suspend fun invoke(limit: Int, page: Int): List<AccountFollowerUi> = withContext(dispatchers.IO) {
        // The repository takes page before limit, the reverse of this method's parameters. A null
        // payload throws IllegalArgumentException instead of returning an empty list, so callers
        // must handle that exception.
        requireNotNull(repository.blockedAccountList(accountSource.accountId, page, limit).payload)
            .data.map(mapper::invoke)
    }
}
