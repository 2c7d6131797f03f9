/*
 * Besides load, which returns nothing, it exposes two separate Flows: OnboardDto values from
 * provideOnboarding and ProfilePhotoDto values from provideAvatarList.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.OnboardDto
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
    suspend fun load()

    fun provideOnboarding(): Flow<OnboardDto>

    fun provideAvatarList(): Flow<ProfilePhotoDto>
}
