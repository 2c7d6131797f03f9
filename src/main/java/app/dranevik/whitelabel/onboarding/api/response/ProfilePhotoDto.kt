/*
 * Serializable profile photo options from snake_case JSON: avatar and photo switches, the list of
 * preset avatar strings and a profile image string; none has a default.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePhotoDto(
    @SerialName("allow_avatars")
    val allowAvatars: Boolean,
    @SerialName("enable_photo")
    val enablePhoto: Boolean,
    @SerialName("pre_set_avatars")
    val preSetAvatars: List<String>,
    @SerialName("profile_image")
    val profileImage: String
)
