/*
 * Produces Onboard values by mapping each item the onboarding repository emits through
 * OnboardingMapper. Upstream work is confined to the IO dispatcher, while collection continues on
 * the caller's dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.OnboardingRepository
import app.dranevik.whitelabel.onboarding.model.onboarding.Onboard
import app.dranevik.whitelabel.onboarding.usecase.ProvideOnboardingUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.onboarding.OnboardingMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ProvideOnboardingUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: OnboardingRepository,
    private val mapper: OnboardingMapper
) : ProvideOnboardingUseCase {
    /**
     * map comes before flowOn, so the mapper runs on IO along with the repository emissions.
     * Moving flowOn above map would run the mapping on the collector's context instead.
     */
    override fun invoke(): Flow<Onboard> =
        repository.provideOnboarding()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}
