/*
 * Holds a chat user's account data, decoded and encoded with kotlinx.serialization.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

/**
 * Decoding fails if accountId, userId, appId or status is missing; the other fields become null
 * when absent.
 */
@Serializable
data class ChatUser(
    val email: String?=null,
    val handle: String?=null,
    val accountId: Long,
    val userId: Int,
    val appId: Int,
    val status: String,
    val userName: String?=null,
    val image: String?=null,
    val profileBackgroundImage: String?=null,
    val phone: String?=null,
    val flagging: Int? = null,
    val userRoles: String? = null,
)
