/*
 * load streams HomeConfigDto values, and the suspending save returns a HomeConfigDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.appconfig.HomeConfigDto
import kotlinx.coroutines.flow.Flow

interface HomeConfigStore {
    fun load(): Flow<HomeConfigDto>

    suspend fun save(homeConfigDto: HomeConfigDto): HomeConfigDto
}
