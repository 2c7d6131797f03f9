package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * App PostButtonSettings model. It is used to define the PostButton settings
 * @property enablePostButtonOnHomeFeature Enable the PostButton on HomeFeature
 * @property postButtonColor The postButton color
 * @property postButtonIcon The postButton Icon
 * @property postButtonIconColor The postButton Icon color
 */
@Parcelize
data class PostButtonSettings(
    val enablePostButtonOnHomeFeature: Boolean,
    val postButtonColor: String,
    val postButtonIcon: String,
    val postButtonIconColor: String
) : Parcelable
