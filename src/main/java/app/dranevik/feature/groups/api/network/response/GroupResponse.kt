/*
 * Wrapper whose data holds a group's extended details, or null.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupResponse(
    val data: ExtendedGroupModelDto? = null
)
