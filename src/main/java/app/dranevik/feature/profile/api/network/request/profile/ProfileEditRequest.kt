/*
 * Defines the JSON body of a profile edit, binding each property to a fixed wire key, with
 * isPrivate sent as "private" and long coordinates sent as "long".
 */
package app.dranevik.feature.profile.api.network.request.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unless the Json instance enables encodeDefaults, properties left at their defaults (isPrivate
 * false, referredBy null, linkedAccountId 0) are omitted from the encoded body; linkedAccountId
 * defaults to 0, not null.
 */
@Serializable
data class ProfileEditRequest(
    @SerialName("userId")
    val userId: Long,
    @SerialName("accountId")
    val accountId: Long,
    @SerialName("userName")
    val userName: String,
    @SerialName("handle")
    val handle: String,
    @SerialName("description")
    val description: String,
    @SerialName("shortDescription")
    val shortDescription: String,
    @SerialName("accountType")
    val accountType: String,
    @SerialName("address")
    val address: String,
    @SerialName("dob")
    val dob: String,
    @SerialName("profileImageUrl")
    val profileImageUrl: String,
    @SerialName("profileBackgroundImage")
    val profileBackgroundImage: String,
    @SerialName("geoLocation")
    val geoLocation: String,
    @SerialName("lat")
    val lat: Double,
    @SerialName("long")
    val long: Double,
    @SerialName("private")
    val isPrivate: Boolean = false,
    // Wire key spelling is part of the API contract
    @SerialName("refferedBy")
    val referredBy: Long? = null,
    @SerialName("linkedAccountId")
    val linkedAccountId: Long? = 0L
) {
    /**
     * The empty companion gives extension functions a ProfileEditRequest receiver.
     */
    companion object
}
