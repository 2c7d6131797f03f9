package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

/**
 * The filter of a members.get request: members of this group.
 */
@Serializable
data class EqualTo(
    val groupId: Long
)
