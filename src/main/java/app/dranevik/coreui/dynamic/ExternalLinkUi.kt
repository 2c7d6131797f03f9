/*
 * Carries an optional link that can be parcelled or serialized; each field defaults to null, so
 * missing keys still decode.
 */
package app.dranevik.coreui.dynamic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExternalLinkUi(

    val openWith: String? = null,

    val url: String? = null,

    val linkTo: String? = null

) : Parcelable
