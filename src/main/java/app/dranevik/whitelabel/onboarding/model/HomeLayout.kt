package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Home layout model
 * @property description The layout description
 * @property isEnabled The layout enabled state
 * @property isEnabledForGuest The layout enabled for guest state
 * @property key The layout key
 * @property title The layout title
 */
@Parcelize
data class HomeLayout(
    val description: String,
    val isEnabled: Boolean,
    val isEnabledForGuest: Boolean,
    val key: String,
    val title: String
) : Parcelable
