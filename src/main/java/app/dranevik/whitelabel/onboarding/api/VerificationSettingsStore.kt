/*
 * Storage contract for whitelabel verification settings: a Flow to observe what is kept and a
 * suspend save that hands back a VerificationSettingsWhitelabelDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.verification.VerificationSettingsWhitelabelDto
import kotlinx.coroutines.flow.Flow

interface VerificationSettingsStore {
    fun load(): Flow<VerificationSettingsWhitelabelDto>

    suspend fun save(verificationSettingsWhitelabelDto: VerificationSettingsWhitelabelDto): VerificationSettingsWhitelabelDto
}
