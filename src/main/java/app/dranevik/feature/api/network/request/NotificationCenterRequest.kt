package app.dranevik.feature.api.network.request

import kotlinx.serialization.Serializable

/**
 * One page of the account's notifications; page counts from 1.
 */
@Serializable
data class NotificationCenterRequest(
    val accountId: Long,
    val appId: Long,
    val page: Int,
    val limit: Int
)
