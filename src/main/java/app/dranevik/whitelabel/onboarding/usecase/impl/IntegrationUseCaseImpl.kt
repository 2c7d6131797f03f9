/*
 * Converts each item of the repository's integration stream into an Integration through the
 * injected mapper, and runs that upstream work on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.IntegrationRepository
import app.dranevik.whitelabel.onboarding.model.Integration
import app.dranevik.whitelabel.onboarding.usecase.IntegrationUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.IntegrationMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class IntegrationUseCaseImpl @Inject constructor(
    private val mapper: IntegrationMapper,
    private val dispatchers: CoroutineDispatchers,
    private val integrationRepository: IntegrationRepository,
) : IntegrationUseCase {

    /**
     * Because this is suspend, it must be called from a coroutine; each mapper call runs on IO as
     * the returned flow is collected.
     */
    override suspend fun invoke(): Flow<Integration> {
        return integrationRepository.provideIntegrationDto().map { mapper.invoke(it) }.flowOn(dispatchers.IO)
    }
}
