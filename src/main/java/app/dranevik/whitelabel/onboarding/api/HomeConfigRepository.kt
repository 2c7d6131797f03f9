/*
 * load returns nothing, so HomeConfigDto values reach callers only through
 * provideHomeConfiguration as a Flow.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import kotlinx.coroutines.flow.Flow

interface HomeConfigRepository {
    suspend fun load()

    fun provideHomeConfiguration(): Flow<HomeConfigDto>
}
