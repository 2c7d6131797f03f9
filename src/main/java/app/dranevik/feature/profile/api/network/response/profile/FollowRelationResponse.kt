package app.dranevik.feature.profile.api.network.response.profile

import app.dranevik.core.status.FollowStatus
import kotlinx.serialization.Serializable

/** How the asking account relates to the other one. */
@Serializable
data class FollowRelationResponse(
    val followStatus: FollowStatus,
)
