package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * showGoogleAuth is not part of the configuration: it is on unless the app turns it off.
 */
@Parcelize
data class AdditionalSettings(
    val showGoogleAuth: Boolean = true,
    val allowGuestUsersOnMobile: Boolean,
    val allowGuestUsersOnWeb: Boolean,
    val enableReferredBy: Boolean,
    val requireEmailVerification: Boolean,
    val requiredLocationHometown: Boolean,
) : Parcelable
