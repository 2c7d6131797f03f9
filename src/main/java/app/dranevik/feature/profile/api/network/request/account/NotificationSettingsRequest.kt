/*
 * Serializable request body whose only field is an account id.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsRequest(
    val accountId: Long,
)
