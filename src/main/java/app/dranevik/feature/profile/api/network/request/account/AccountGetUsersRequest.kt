package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

/** One page of the app's users; groupId, when set, narrows the list to that group. */
@Serializable
data class AccountGetUsersRequest(
    val searchText: String,
    val limit: Int,
    val page: Int,
    val groupId: Long? = null,
)
