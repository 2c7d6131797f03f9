/*
 * Maps a ChatSettingDto to a ChatSetting by copying the three allow flags unchanged and passing
 * the nested people-limit DTO to LimitOfPeopleMapper.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.ChatSettingDto
import app.dranevik.whitelabel.onboarding.model.chatsettings.ChatSetting
import javax.inject.Inject

class ChatSettingsMapper @Inject constructor(
    private val limitOfPeopleMapper: LimitOfPeopleMapper,
): SingleMapper<ChatSettingDto, ChatSetting> {
    /**
     * No defaults are applied here: limitOfPeopleDto goes straight to its mapper without a null
     * check.
     */
    override operator fun invoke(from: ChatSettingDto) = ChatSetting(
        allowAdmin = from.allowAdmin,
        allowUser = from.allowUser,
        allowAds = from.allowAds,
        limitOfPeople = limitOfPeopleMapper(from.limitOfPeopleDto)
    )
}
