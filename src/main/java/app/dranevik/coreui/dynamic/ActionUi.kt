/*
 * Holds an optional external link, passable through Android parcels and kotlinx serialization.
 */
package app.dranevik.coreui.dynamic

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ActionUi(
    val externalLink: ExternalLinkUi? = null
) : Parcelable
