/*
 * Share record extending ShareDto like BookmarkResponse; no field has a default, so every key must
 * be present, and shareType and sharedVia decode into enums.
 */
package app.dranevik.feature.profile.api.network.response.profile

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import kotlinx.serialization.Serializable

@Serializable
data class ShareResponse(
    val status: String,
    val shareTypeId: String,
    val shareType: ShareType,
    val sharedVia: SharedVia,
    val shareId: Long,
    val sharedBy: Long,
    val link: String,
    val createdOn: String,
) : ShareDto()
