/*
 * One page of groups under data, plus a total count; both optional.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class MyGroupsResponse(
    val data: List<GroupModelDto>? = null,
    val totalRecords: Int? = null
)
