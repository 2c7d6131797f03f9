/*
 * Request payload for one share action: which item and kind, through which channel, and to which
 * chat rooms and users.
 */
package app.dranevik.feature.profile.api.network.request.profile

import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses these property names as field keys, so ShareType and SharedVia
 * must be serializable too.
 */
@Serializable
data class ShareRequest(
	val shareTypeId: String,
	val shareType: ShareType,
	val sharedVia: SharedVia,
	val chatRoomId: List<String>,
	val bookmark: Boolean,
	val users: List<Long>,
)
