/*
 * Turns the repository's profile configuration stream into a Flow of ProfileSettingsWhitelabel.
 * Each value is mapped with ProfileSettingsWhitelabelMapper, and the work shifts to the IO
 * dispatcher so collectors can observe it from any context.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.ProfileSettingsRepository
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import app.dranevik.whitelabel.onboarding.usecase.GetProfileSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.ProfileSettingsWhitelabelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetProfileSettingsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: ProfileSettingsRepository,
    private val mapper: ProfileSettingsWhitelabelMapper
) : GetProfileSettingsUseCase {
    /**
     * provideProfileConfiguration() is invoked eagerly here, but each of its emissions is mapped
     * lazily during collection on IO. Errors from either step propagate uncaught to whoever
     * collects, and one mapped value is emitted per repository emission.
     */
    override fun invoke(): Flow<ProfileSettingsWhitelabel> =
        repository.provideProfileConfiguration()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}
