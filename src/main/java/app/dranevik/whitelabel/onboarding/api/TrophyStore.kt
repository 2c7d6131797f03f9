/*
 * Storage contract for trophy data: an observable Flow and a suspend save returning a TrophyDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.trophycase.TrophyDto
import kotlinx.coroutines.flow.Flow

interface TrophyStore {
    fun load(): Flow<TrophyDto>

    suspend fun save(trophyDto: TrophyDto): TrophyDto
}
