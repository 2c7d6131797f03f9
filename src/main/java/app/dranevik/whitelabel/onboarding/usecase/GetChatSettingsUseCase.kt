/*
 * Supplies the chat settings as a Flow. The operator modifier lets callers write useCase() to get
 * it.
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.chatsettings.WhiteLabelChatSetting

import kotlinx.coroutines.flow.Flow

interface GetChatSettingsUseCase {
    operator fun invoke(): Flow<WhiteLabelChatSetting>
}
