/*
 * Parcelable branding model pairing the logos with the screen assets.
 */
package app.dranevik.whitelabel.onboarding.model.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Branding(
    val logos: Logos,
    val screens: Screens,
) : Parcelable
