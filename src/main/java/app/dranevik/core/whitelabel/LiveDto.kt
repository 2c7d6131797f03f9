package app.dranevik.core.whitelabel

import kotlinx.serialization.Serializable

/**
 * Asks the white-label service to push one setting piece of an app live.
 */
@Serializable
data class LiveDto(
    val app_id: Long,
    val setting_piece: Settings,
    val version: Int,
)
