/*
 * Holds one account and user record decoded from JSON; every property is nullable and defaults to
 * null, so keys missing from the payload decode as null instead of failing.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "flagging" is read into count, while updated_on keeps its underscore because each
 * other property name is itself the key.
 */
@Serializable
data class AccountGetUser(
    val email: String? = null,
    val geoLocation: String? = null,
    val accountId: Long? = null,
    val handle: String? = null,
    val accountType: String? = null,
    val socketStatus: String? = null,
    val userId: Long? = null,
    val appId: Long? = null,
    val status: String? = null,
    val userName: String? = null,
    val image: String? = null,
    val profileBackgroundImage: String? = null,
    val phone: String? = null,
    @SerialName("flagging")
    val count: Int? = null,
    val userRoles: String? = null,
    val updated_on: String? = null,
    val memberRole: String? = null,
    val memberStatus: String? = null,
    val memberId: Long? = null
)
