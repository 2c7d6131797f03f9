/*
 * Storage contract for wall filter configuration: an observable Flow and a suspend save returning
 * a WallFilterDto.
 */
package app.dranevik.whitelabel.onboarding.api

import app.dranevik.whitelabel.onboarding.api.response.wallfilter.WallFilterDto
import kotlinx.coroutines.flow.Flow

interface WallFilterStore {
    fun load(): Flow<WallFilterDto>

    suspend fun save(wallFilter: WallFilterDto): WallFilterDto
}
