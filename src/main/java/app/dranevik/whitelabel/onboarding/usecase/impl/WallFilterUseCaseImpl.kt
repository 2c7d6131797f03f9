package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.WallFilterRepository
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.WallFilterMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class WallFilterUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: WallFilterRepository,
    private val mapper: WallFilterMapper
) : WallFilterUseCase {

    /**
     * The single flowOn covers both the repository flow and the mapping, so both run on
     * dispatchers.IO rather than in the collector's context.
     */
    override operator fun invoke(): Flow<WallFilter> {
        return repository.provideWallFilter()
            .map { mapper(it) }
            .flowOn(dispatchers.IO)
    }
}
