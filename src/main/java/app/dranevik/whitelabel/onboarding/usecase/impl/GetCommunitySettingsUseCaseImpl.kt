/*
 * Exposes community impact settings from CommunityImpactSettingsRepository as a Flow of
 * CommunityImpactSettings. Each emission passes through CommunityMapper, and both the repository
 * flow and the mapping run on the IO dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.CommunityImpactSettingsRepository
import app.dranevik.whitelabel.onboarding.model.community.CommunityImpactSettings
import app.dranevik.whitelabel.onboarding.usecase.GetCommunitySettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.CommunityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetCommunitySettingsUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: CommunityImpactSettingsRepository,
    private val mapper: CommunityMapper
) : GetCommunitySettingsUseCase {
    /**
     * The repository method runs in the caller's context when invoke is called, while map runs per
     * emitted item during collection. Because flowOn sits last, it applies to everything above it,
     * and downstream collection keeps the collector's own dispatcher.
     */
    override fun invoke(): Flow<CommunityImpactSettings> =
        repository.provideCommunityImpactSettings()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}
