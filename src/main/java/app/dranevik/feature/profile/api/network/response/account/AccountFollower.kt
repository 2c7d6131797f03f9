/*
 * Holds one follower account entry decoded from a network response with kotlinx.serialization,
 * which maps the JSON keys onto Kotlin properties.
 */
package app.dranevik.feature.profile.api.network.response.account

import app.dranevik.core.status.FollowStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * When decoding, followStatus may come from either of its two alternative key names, and
 * socketStatus, followId and followStatus become null when their keys are missing.
 */
@Serializable
data class AccountFollower(
    @SerialName("account_id") val accountId: Long?,
    @SerialName("user_name") val userName: String?,
    @SerialName("image") val imageUrl: String?,
    @SerialName("socket_status") val socketStatus: SocketStatus? = null,
    @SerialName("follow_id") val followId: Long? = null,
    val handle: String?,
    @JsonNames("loginUserfollowing", "loginUserFollower") val followStatus: FollowStatus? = null
)
