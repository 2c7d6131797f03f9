/*
 * Holds the JSON body returned after a profile is created, decoded with kotlinx.serialization.
 * Dates, location text and roles stay raw strings, since nothing here parses or checks them.
 */
package app.dranevik.feature.profile.api.network.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if userId, accountId, accountType, appId, handle, lat, long or shortDescription
 * is missing, because they have no default; every other field becomes null when absent. SerialName
 * maps the JSON keys private, updated_on, VerifiedAccount and created_on onto these properties.
 */
@Serializable
data class ProfileCreateResponse(
    val userId: Long,
    val accountId: Long,
    val accountType: String,
    val address: String?=null,
    val appId: Int,
    val default: Boolean? = null,
    val description: String?=null,
    val dob: String?=null,
    val email: String?=null,
    val geoLocation: String?=null,
    val handle: String,
    val image: String?=null,
    val joinedDate: String?=null,
    val lat: Double,
    val long: Double,
    val notification: String?=null,
    val password: String?=null,
    val phone: String?=null,
    @SerialName("private")
    val isPrivate: Boolean?=null,
    val profileBackgroundImage: String?=null,
    val refferedBy: String?=null,
    val shortDescription: String,
    val signupType: String?=null,
    val socialMediaId: String?=null,
    val status: String?=null,
    @SerialName("updated_on")
    val updatedOn: String?=null,
    val userName: String?=null,
    val userRoles: String?=null,
    val verified: Boolean?=null,
    @SerialName("VerifiedAccount")
    val verifiedAccount: Boolean?=null,
    @SerialName("created_on")
    val createdOn: String?=null
)
