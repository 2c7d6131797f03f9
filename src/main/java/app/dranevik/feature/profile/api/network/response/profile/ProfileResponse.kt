/*
 * Models a user profile as decoded from JSON by kotlinx.serialization: account and user
 * identifiers plus optional contact, location, status and moderation fields.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val accountId: Long,
    val userId: Long,
    @SerialName("default")
    val isDefault: Boolean? = null,
    @SerialName("private")
    val isPrivate: Boolean? = null,
    val handle: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    @SerialName("profileImageUrl")
    val image: String? = null,
    val profileBackgroundImage: String? = null,
    val accountType: String? = null,
    val status: String? = null,
    val userName: String? = null,
    val geoLocation: String? = null,
    val notification: String? = null,
    val verified: Boolean? = null,
    val joinedDate: String? = null,
    val dob: String? = null,
    val userRoles: String? = null,
    val refferedBy: Int? = null,
    val lat: Double? = null,
    @SerialName("long")
    val long: Double? = null,
    val flagging: Int? = null,
    val signupType: String? = null,
    val socialMediaId: String? = null,
    val socketStatus: String? = null,
    @SerialName("VerifiedAccount")
    val verifiedAccount: Boolean? = null,
    val isBlocked: Boolean? = null,
    val isReported: Boolean? = null
)
