package app.dranevik.feature.api.network.request

import kotlinx.serialization.Serializable

/**
 * Names the account whose notifications are marked read or counted.
 */
@Serializable
data class UpdateNotificationRequest(
    val accountId: Long,
    val appId: Long
)
