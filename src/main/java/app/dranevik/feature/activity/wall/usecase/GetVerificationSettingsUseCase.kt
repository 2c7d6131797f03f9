/*
 * Gives the app's verification settings as a Flow; GetVerificationSettingsUseCaseImpl is bound to
 * it in the singleton component.
 */
package app.dranevik.feature.activity.wall.usecase

import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import kotlinx.coroutines.flow.Flow

interface GetVerificationSettingsUseCase {
    suspend operator fun invoke(): Flow<VerificationSettingsWhitelabelDto>
}
