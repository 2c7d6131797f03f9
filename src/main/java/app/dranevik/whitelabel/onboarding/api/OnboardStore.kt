/*
 * load streams OnboardDto values, and save suspends and returns an OnboardDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import kotlinx.coroutines.flow.Flow

interface OnboardStore {
    fun load(): Flow<OnboardDto>

    suspend fun save(onboardDto: OnboardDto): OnboardDto
}
