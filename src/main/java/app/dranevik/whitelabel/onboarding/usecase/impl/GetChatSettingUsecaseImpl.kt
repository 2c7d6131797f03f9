/*
 * Exposes chat settings from ChatSettingRepository as a Flow of WhiteLabelChatSetting. Each
 * emitted item is converted by ChatSettingsWhitelabelMapper, and that upstream work runs on the IO
 * dispatcher.
 */
package app.dranevik.whitelabel.onboarding.usecase.impl

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.whitelabel.onboarding.api.ChatSettingRepository
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import app.dranevik.whitelabel.onboarding.usecase.GetChatSettingsUseCase
import app.dranevik.whitelabel.onboarding.usecase.mapper.ChatSettingsWhitelabelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetChatSettingUsecaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: ChatSettingRepository,
    private val mapper: ChatSettingsWhitelabelMapper
) : GetChatSettingsUseCase {
    /**
     * provideChatSettings() is called as soon as invoke runs, but mapping happens only as items
     * are collected. flowOn moves the repository flow and the map onto IO and leaves the
     * collector's context unchanged. Nothing is caught, so repository or mapper exceptions reach
     * the collector.
     */
    override fun invoke(): Flow<WhiteLabelChatSetting> =
        repository.provideChatSettings()
            .map(mapper::invoke)
            .flowOn(dispatchers.IO)
}
