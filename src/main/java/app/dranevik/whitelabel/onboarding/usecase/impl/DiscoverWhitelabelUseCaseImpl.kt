/*
 * Supplies the top-level Discover model as a flow, converting each repository emission with
 * DiscoverMapper and doing that work on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.DiscoverRepository
import app.dranevik.whitelabel.onboarding.model.discover.Discover
import app.dranevik.whitelabel.onboarding.usecase.DiscoverWhitelabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.DiscoverMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DiscoverWhitelabelUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: DiscoverRepository,
    private val mapper: DiscoverMapper,
) : DiscoverWhitelabelUseCase {

    /**
     * provideDiscover() is called once per invoke; an empty repository flow completes with no
     * Discover values, since map adds no default.
     */
    override operator fun invoke(): Flow<Discover> =
        repository.provideDiscover()
            .map { mapper(it) }
            .flowOn(dispatchers.IO)
}
