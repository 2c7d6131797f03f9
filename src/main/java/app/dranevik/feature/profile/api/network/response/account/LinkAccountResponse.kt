/*
 * Holds one linked-account record decoded from JSON with kotlinx.serialization, keeping status and
 * timestamps as raw strings.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys such as "isdeleted" and "userDelegateAccountId" map to differently named properties;
 * decoding fails if a field without a default is missing, while absent role and timestamps become
 * null.
 */
@Serializable
data class LinkAccountResponse(
    @SerialName("isdeleted")
    val isDeleted: Boolean,

    @SerialName("userDelegateAccountId")
    val delegatedAccountId: Long,

    @SerialName("userAccountId")
    val accountId: Long,

    @SerialName("linkedUserAccountId")
    val linkedUserAccountId: Long,

    @SerialName("userId")
    val userId: Long,

    @SerialName("status")
    val status: String,

    @SerialName("userRole")
    val role: String? = null,

    @SerialName("updated_on")
    val updatedOn: String? = null,

    @SerialName("created_on")
    val createdOn: String? = null
)
