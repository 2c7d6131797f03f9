/*
 * Holds one user account's profile, contact, location and status fields as decoded from a network
 * response through kotlinx.serialization, with every field kept as nullable raw values.
 */
package app.dranevik.feature.post.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object lacking any key still decodes, leaving that
 * field null. Three properties read JSON keys that differ from their Kotlin names:
 * VerifiedAccount, created_on and updated_on.
 */
@Serializable
data class UserInfo(
    val accountId: Int? = null,
    val userId: Int? = null,
    val appId: Int? = null,
    val default: Boolean? = null,
    val private: Boolean? = null,
    val handle: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val address: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val profileImageUrl: String? = null,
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
    @SerialName("VerifiedAccount")
    val verifiedAccount: Boolean? = null,
    val lat: String? = null,
    val long: String? = null,
    val signupType: String? = null,
    val socialMediaId: String? = null,
    val socketStatus: String? = null,
    val flagging: Int? = null,
    @SerialName("created_on")
    val createdOn: String? = null,
    @SerialName("updated_on")
    val updatedOn: String? = null,
)
