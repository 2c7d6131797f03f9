/*
 * Supplies group settings by reading them from the repository on the IO dispatcher and mapping
 * each emission into the GroupSettings model.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.GroupSettingsRepository
import app.dranevik.whitelabel.onboarding.model.groupsettings.GroupSettings
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.GroupSettingsMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GroupWhiteLabelUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: GroupSettingsRepository,
    private val mapper: GroupSettingsMapper,
) : GroupWhiteLabelUseCase {
    override fun invoke(): Flow<GroupSettings> {
        // Here flowOn sits before map, so only provideGroupSettings runs on IO while the mapper
        // runs in the collector's context. Errors are not caught and reach the collector.
        return repository
            .provideGroupSettings()
            .flowOn(dispatchers.IO)
            .map(mapper::invoke)
    }
}
