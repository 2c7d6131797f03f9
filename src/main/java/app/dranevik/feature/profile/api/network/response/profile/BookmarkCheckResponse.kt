/*
 * bookmarkId defaults to null, while both string ids are required on decode.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class BookmarkCheckResponse(
    val bookmarkId: Long? = null,
    val accountId: String,
    val typeId: String,
)
