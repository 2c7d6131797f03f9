/*
 * Builds a Store4 store for profiles in which ProfileDao is the source of truth and the
 * repository's read flow is the fetcher. Readers observe the DAO row for an account, mapped by
 * ProfileEntityMapper. A fetched response is mapped by ProfileResponseMapper and inserted. The new
 * row then comes back out through the reader flow, so the UI always renders from the stored copy.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.ProfileRepository
import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.feature.profile.model.Profile
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.cache.ProfileDao
import app.dranevik.feature.profile.usecase.cache.ProfileResponseMapper
import app.dranevik.feature.profile.usecase.mapper.ProfileEntityMapper
import app.dranevik.network.EventResponse
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Profiles keyed by account id: read from the profiles table, refreshed from the profile read
 * event, whose first profile is written back to the table.
 */
internal class ReadProfileUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository,
    private val profileDao: ProfileDao,
    private val dtoMapper: ProfileResponseMapper,
    private val uiMapper: ProfileEntityMapper,
) : ReadProfileUseCase {
    /**
     * Each call builds a separate Store, so callers that need shared caching must keep the
     * returned instance instead of calling invoke again.
     */
    override fun invoke(): Store<Long, Profile> = StoreBuilder.from(
        fetcher = Fetcher.ofFlow { accountId: Long -> repository.read(accountId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { accountId: Long -> profileDao.getByAccountId(accountId).map { it?.let(uiMapper::invoke) } },
            writer = { _: Long, response: EventResponse<List<ProfileResponse>> ->
                profileDao.insert(dtoMapper(requireNotNull(response.payload).first()))
            },
            delete = { accountId: Long -> profileDao.deleteByAccountId(accountId) },
            deleteAll = { profileDao.deleteAll() },
        ),
    ).build()
}
