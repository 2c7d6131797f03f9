/*
 * Adapts the repository's group stream into DiscoverGroupFilter values, running both the
 * repository flow and the mapping on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.DiscoverGroupRepository
import app.dranevik.whitelabel.onboarding.model.discover.DiscoverGroupFilter
import app.dranevik.whitelabel.onboarding.usecase.DiscoverGroupWhitelabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverGroupMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DiscoverGroupWhitelabelUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: DiscoverGroupRepository,
    private val mapper: DiscoverGroupMapper,
) : DiscoverGroupWhitelabelUseCase {

    /**
     * flowOn moves only the stages above it, the repository flow and map, onto IO; the collector
     * keeps its own context, and any repository or mapper error reaches it uncaught.
     */
    override operator fun invoke(): Flow<DiscoverGroupFilter> =
        repository.provideDiscoverGroup()
            .map { mapper(it) }
            .flowOn(dispatchers.IO)
}
