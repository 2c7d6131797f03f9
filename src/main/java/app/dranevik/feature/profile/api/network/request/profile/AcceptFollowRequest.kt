package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.Serializable

/** isAccept false declines the follow request. */
@Serializable
data class AcceptFollowRequest(
    val followId: Long,
    val isAccept: Boolean,
)
