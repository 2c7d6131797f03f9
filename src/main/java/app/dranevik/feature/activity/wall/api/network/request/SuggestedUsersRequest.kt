/*
 * Request body for one page of suggested accounts, serialized under the SerialName keys; groupId
 * and searchText may be null, and accountIdList may be empty.
 */
package app.dranevik.feature.activity.wall.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestedUsersRequest(
    @SerialName("page")
    val page: Int,
    @SerialName("limit")
    val limit: Int,
    @SerialName("app_id")
    val appId: Long,
    @SerialName("group_id")
    val groupId: String?,
    @SerialName("account_ids")
    val accountIdList: List<Long>,
    @SerialName("search_text")
    val searchText: String?,
    @SerialName("verified_account")
    val verifiedAccount: Boolean,
)
