/*
 * Holds one linked account decoded from JSON; the ids have no defaults, while an omitted name,
 * handle or image decodes as null.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class LinkedAccountResponse(
    val linkedAccountId: Long?,
    val accountId: Long?,
    val userName: String? = null,
    val handle: String? = null,
    val profileImageUrl: String? = null
)
