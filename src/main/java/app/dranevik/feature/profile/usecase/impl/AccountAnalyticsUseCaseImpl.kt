/*
 * Builds a Store that serves account counters from the local table and refreshes them from the
 * network. The fetcher streams repository.getAnalytics results, and each one goes through the
 * writer into the DAO. The reader's Flow from getByAccountId then re-emits the mapped model, so
 * callers only see data that has passed through the table.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.response.profile.AccountAnalyticsResponse
import app.dranevik.feature.profile.model.AccountAnalytics
import app.dranevik.feature.profile.usecase.AccountAnalyticsUseCase
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao
import app.dranevik.feature.profile.usecase.cache.analytics.AnalyticsResponseMapper
import app.dranevik.feature.profile.usecase.mapper.AccountAnalyticsMapper
import app.dranevik.network.EventResponse
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/** Account counters keyed by account id, cached in the account_analytics table. */
internal class AccountAnalyticsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val analyticsDao: AccountAnalyticsDao,
    private val mapper: AccountAnalyticsMapper,
) : AccountAnalyticsUseCase {
    /**
     * A new Store is built on every call, so nothing it holds in memory is shared between callers.
     * A missing row reaches the Store as null, meaning no cached value. The writer needs a
     * payload, and a null payload throws IllegalArgumentException inside the write. delete and
     * deleteAll map the Store's cache clears onto deleteByAccountId and deleteAll.
     */
    override suspend fun invoke(): Store<Long, AccountAnalytics> = StoreBuilder.from(
        fetcher = Fetcher.ofFlow { accountId: Long -> repository.getAnalytics(accountId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { accountId: Long -> analyticsDao.getByAccountId(accountId).map { it?.let(mapper::invoke) } },
            writer = { accountId: Long, response: EventResponse<AccountAnalyticsResponse> ->
                analyticsDao.insert(AnalyticsResponseMapper(accountId)(requireNotNull(response.payload)))
            },
            delete = { accountId: Long -> analyticsDao.deleteByAccountId(accountId) },
            deleteAll = { analyticsDao.deleteAll() },
        ),
    ).build()
}
