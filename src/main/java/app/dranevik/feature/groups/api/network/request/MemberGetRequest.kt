/*
 * Serializable request body holding an EqualTo filter, paging fields (limit, offset, page),
 * optional ordering and an app id.
 */
package app.dranevik.feature.groups.api.network.request

import kotlinx.serialization.Serializable

/**
 * Only equalTo and appId must be given; limit is a var, so callers can change it after
 * construction.
 */
@Serializable
data class MemberGetRequest(
    val equalTo: EqualTo,
    val type: String? = null,
    var limit: Int = 30,
    val offset: Int = -1,
    val page: Int = 1,
    val orderBy: ArrayList<String>? = null,
    val appId: Long
)
