/*
 * Styling record that is serializable with kotlinx.serialization and parcelable for Android; the
 * three Boolean flags have no defaults and must be passed.
 */
package app.dranevik.coreui.dynamic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StyleUi(
    val backgroundColor: String? = null,
    val bold: Boolean,
    val color: String? = null,
    val italic: Boolean,
    val position: String? = null,
    val size: String? = null,
    val underline: Boolean
) : Parcelable
