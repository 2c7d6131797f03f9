/*
 * Serializable limit/offset paging request; property names, including group_id, become the
 * serialized keys.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

@Serializable
data class GroupPostLoadByPageRequest(
    val limit: Int,
    val offset: Int,
    val group_id:Long
)
