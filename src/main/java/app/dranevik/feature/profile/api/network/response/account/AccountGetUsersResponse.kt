/*
 * Serializable page of AccountGetUser items with a count and search text; every field is optional,
 * and count defaults to zero.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
data class AccountGetUsersResponse(
    val data: List<AccountGetUser>? = null,
    val count: Long? = 0L,
    val searchtext: String? = null,
)
