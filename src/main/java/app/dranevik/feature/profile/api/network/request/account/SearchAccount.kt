package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

/** One page of an account search; isChat limits it to accounts that can be messaged. */
@Serializable
data class SearchAccount(
    val searchText: String,
    val isChat: Boolean,
    val limit: Int,
    val page: Int,
)
