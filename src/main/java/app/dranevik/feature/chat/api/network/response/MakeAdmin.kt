/*
 * Carries an optional room id and account id, decoded from snake_case keys and null when absent.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MakeAdmin(
    @SerialName("room_id")
    val roomId: String? = null,
    @SerialName("account_id")
    val accountId: Int? = null
)
