/*
 * Parcelable profile photo options: avatar and photo switches, preset avatars and a profile image.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePhoto(
    val isAllowAvatars: Boolean,
    val isEnablePhoto: Boolean,
    val preSetAvatars: List<String>,
    val profileImage: String,
) : Parcelable
