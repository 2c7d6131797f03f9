/*
 * Parcelable link target with nullable destination and open-with strings, held by
 * Actions.externalLink.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalLink(
    val linkTo: String?,
    val openWith: String?
) : Parcelable
