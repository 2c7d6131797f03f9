/*
 * Serializable request body that carries only the id of the account.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class InfluenceWidgetRequest(
    val accountId: Long
)
