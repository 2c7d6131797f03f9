/*
 * Supplies the posting settings as a Flow, called as useCase.invoke().
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.whitelabel.onboarding.model.PostingSettings

import kotlinx.coroutines.flow.Flow

interface PostingSettingUseCase {
    fun invoke(): Flow<PostingSettings>
}
