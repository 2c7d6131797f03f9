/*
 * Holds the serializable body of a profile-create request, with identity, text, image,
 * date-of-birth and location fields.
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isPrivate is written under the key "private", and isPrivate and linkedAccountId may be omitted
 * by callers; every other field is required.
 */
@Serializable
data class ProfileCreateRequest(
    val userId: Long,
    val userName: String,
    val handle: String,
    val description: String,
    val shortDescription: String,
    val accountType: String,
    val address: String,
    val dob: String,
    val profileImageUrl: String,
    val profileBackgroundImage: String,
    val geoLocation: String,
    @SerialName("private") val isPrivate: Boolean = false,
    val lat: Double,
    val long: Double,
    val linkedAccountId : Long? = null,
)
