/*
 * Exposes the repository's trophy stream mapped into the Trophy model, with both the fetch and the
 * mapping moved onto the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.TrophyRepository
import app.dranevik.whitelabel.onboarding.model.Trophy
import app.dranevik.whitelabel.onboarding.usecase.GetTrophyUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.TrophyMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetTrophyUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: TrophyRepository,
    private val mapper: TrophyMapper,
) : GetTrophyUseCase {
    /**
     * Because flowOn comes last, it also covers the mapper, and with no catch any error reaches
     * the collector.
     */
    override fun invoke(): Flow<Trophy> = repository
        .provideTrophy()
        .map(mapper::invoke)
        .flowOn(dispatchers.IO)
}
