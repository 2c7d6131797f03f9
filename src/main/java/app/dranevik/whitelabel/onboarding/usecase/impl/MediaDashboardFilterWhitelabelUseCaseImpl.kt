/*
 * Supplies the media dashboard filters as a flow of lists: the mapper turns each value the
 * repository emits into a list of MediaDashboardFilter, and that upstream work runs on the IO
 * dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.MediaDashboardFilterRepository
import app.dranevik.whitelabel.onboarding.model.MediaDashboardFilter
import app.dranevik.whitelabel.onboarding.usecase.MediaDashboardFilterWhitelabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.MediaDashboardFilterMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MediaDashboardFilterWhitelabelUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: MediaDashboardFilterRepository,
    private val mapper: MediaDashboardFilterMapper,
) : MediaDashboardFilterWhitelabelUseCase {
    override fun invoke(): Flow<List<MediaDashboardFilter>> {
        // The mapper gets each emitted value whole, so one emission yields exactly one mapped
        // list.
        return repository.provideMediaDashboardFilter()
            .map { mapper.invoke(it) }
            .flowOn(dispatchers.IO)
    }
}
