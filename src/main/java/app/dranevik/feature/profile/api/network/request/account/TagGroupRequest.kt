package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

/** The account's tags of one tag group, each with its ACTIVE or INACTIVE state. */
@Serializable
data class TagGroupRequest(
    val tagGroupId: Long,
    val tags: List<TagInfo>,
)
