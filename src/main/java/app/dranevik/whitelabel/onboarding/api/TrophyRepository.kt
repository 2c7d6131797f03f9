/*
 * Contract for fetching trophy configuration with a suspend call and observing it as a Flow.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import kotlinx.coroutines.flow.Flow

interface TrophyRepository {
    suspend fun load()

    fun provideTrophy(): Flow<TrophyDto>
}
