/*
 * Parcelable pair of optional external link and feature targets; either may be null.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Actions(
    val externalLink: ExternalLink?,
    val feature: Feature?
) : Parcelable
