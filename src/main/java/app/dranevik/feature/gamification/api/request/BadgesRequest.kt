/*
 * Request body carrying an account id, written to JSON as account_id.
 */
package app.dranevik.feature.gamification.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgesRequest(
    @SerialName("account_id")
    val accountId: Long,
)
