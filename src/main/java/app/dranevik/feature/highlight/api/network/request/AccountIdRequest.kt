/*
 * Request body holding only an account id, serialized under the account_id key.
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountIdRequest(
    @SerialName("account_id") val accountId: Long,
)
