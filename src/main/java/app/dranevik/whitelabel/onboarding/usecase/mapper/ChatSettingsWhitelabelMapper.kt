/*
 * Builds the white-label chat configuration from two parts: the nested chat settings go through
 * ChatSettingsMapper, which in turn uses LimitOfPeopleMapper, and the default message goes through
 * DefaultChatMessageMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.WhiteLabelChatSettingDto
import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting
import javax.inject.Inject

class ChatSettingsWhitelabelMapper @Inject constructor(
    private val chatSettingsMapper: ChatSettingsMapper,
    private val defaultChatMessageMapper: DefaultChatMessageMapper
): SingleMapper<WhiteLabelChatSettingDto, WhiteLabelChatSetting> {
    /**
     * Both nested DTOs are passed straight to their mappers without null checks, so each result
     * holds a mapped chatSetting and a mapped defaultChatMessage.
     */
    override operator fun invoke(from: WhiteLabelChatSettingDto) = WhiteLabelChatSetting(
        chatSetting = chatSettingsMapper(from.chatSettingDto),
        defaultChatMessage = defaultChatMessageMapper(from.defaultChatMessageDto)
    )
}
