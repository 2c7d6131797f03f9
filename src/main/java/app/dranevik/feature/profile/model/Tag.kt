/*
 * A typed, titled tag with an id and a selection flag, passed as Parcelable.
 */
package app.dranevik.feature.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Long,
    val title: String,
    val type: String,
    val isSelected: Boolean
) : Parcelable
