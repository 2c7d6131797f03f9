/*
 * Carries an account id, page, limit and search text as a kotlinx-serializable request payload.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class FollowersRequest(
    val accountId: Long,
    val page: Int,
    val limit: Int,
    val searchText: String
)
