/*
 * Copies the enabled flag, message text and default author from DefaultChatMessageDto into
 * DefaultChatMessage unchanged. ChatSettingsWhitelabelMapper uses this mapper for the white-label
 * chat setup.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.chatsettings.DefaultChatMessageDto
import app.dranevik.whitelabel.onboarding.model.chatsettings.DefaultChatMessage
import javax.inject.Inject

class DefaultChatMessageMapper @Inject constructor(): SingleMapper<DefaultChatMessageDto, DefaultChatMessage> {
    override operator fun invoke(from: DefaultChatMessageDto) = DefaultChatMessage(
        enabled = from.enabled,
        message = from.message,
        defaultAuthor = from.defaultAuthor
    )
}
