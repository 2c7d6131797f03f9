package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * App FeatureSettings model
 * @property enableProfile Enable the profile view
 * @property enableSettings Enable the settings view
 * @property title The FeatureSettings title property
 */
@Parcelize
data class MenuFeatureSettings(
    val enableProfile: Boolean,
    val enableSettings: Boolean,
    val title: String
) : Parcelable
