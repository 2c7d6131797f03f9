package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * App Integration model
 * @property isEnabled The integration enabled state
 * @property url The integration url
 */
@Parcelize
data class Integration(val isEnabled: Boolean, val url: String) : Parcelable
