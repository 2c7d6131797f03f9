/*
 * Decodes an account-search JSON reply: the outer class takes the count, the search text and the
 * list, and each list entry becomes an Account.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode to null, and the JSON key "searchtext" fills searchText.
 */
@Serializable
data class SearchAccountResponse(
    val count: Int? = null,
    @SerialName("searchtext")
    val searchText: String? = null,
    val data: List<Account>? = null
) {
    /**
     * Only isLoading is non-nullable, and it defaults to false when its key is missing; the key
     * "updated_on" fills updatedOn.
     */
    @Serializable
    data class Account(
        val accountId: Int? = null,
        val accountType: String? = null,
        val appId: Int? = null,
        val email: String? = null,
        val flagging: Int? = null,
        val handle: String? = null,
        val image: String? = null,
        val phone: String? = null,
        val profileBackgroundImage: String? = null,
        val status: String? = null,
        @SerialName("updated_on")
        val updatedOn: String? = null,
        val userId: Int? = null,
        val userName: String? = null,
        val userRoles: String? = null,
        val socketStatus: String? = null,
        val isLoading: Boolean = false,
    )
}
