/*
 * Request body carrying a group id together with an app id.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfoRequest(
    val groupId: Long,
    val appId: Long
)
