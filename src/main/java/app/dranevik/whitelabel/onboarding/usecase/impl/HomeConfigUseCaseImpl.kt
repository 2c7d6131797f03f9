/*
 * Turns each home-configuration item emitted by the repository into a HomeConfig through the
 * mapper, and moves that upstream work onto the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.HomeConfigRepository
import app.dranevik.whitelabel.onboarding.model.HomeConfig
import app.dranevik.whitelabel.onboarding.usecase.HomeConfigUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.HomeConfigMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class HomeConfigUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: HomeConfigRepository,
    private val mapper: HomeConfigMapper,
) : HomeConfigUseCase {
    override fun invoke(): Flow<HomeConfig> {
        // flowOn changes only the context of the operators above it, so the repository emission
        // and each mapper call run on IO while collectors keep their own context.
        return repository.provideHomeConfiguration()
            .map { mapper.invoke(it) }
            .flowOn(dispatchers.IO)
    }
}
