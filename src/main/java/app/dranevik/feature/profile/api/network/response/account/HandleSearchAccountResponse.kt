/*
 * Describes a handle search result: the search text and an optional list of accounts, each with
 * fields that may all be absent.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HandleSearchAccountResponse(
    val searchText: String = "",
    val data: List<Account>? = null,
) {
    /**
     * Serialization maps image to the profileImageUrl key.
     */
    @Serializable
    data class Account(
        val accountId: Int? = null,
        val handle: String? = null,
        val userName: String? = null,
        @SerialName("profileImageUrl") val image: String? = null,
    )
}
