/*
 * Exposes the verification settings configuration as a Flow by delegating straight to
 * VerificationSettingsRepository with no transformation.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import app.dranevik.feature.activity.wall.usecase.GetVerificationSettingsUseCase
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class GetVerificationSettingsUseCaseImpl @Inject constructor(
    private val verificationSettingsRepository: VerificationSettingsRepository
) : GetVerificationSettingsUseCase {

    /**
     * The repository's Flow is returned as is, and no dispatcher is set here, so threading is left
     * to the repository and the collector.
     */
    override suspend fun invoke(): Flow<VerificationSettingsWhitelabelDto> {
        return verificationSettingsRepository.provideVerificationSettingsConfiguration()
    }
}
