/*
 * Parcelable wrapper around a nullable ExtendedGroupModel, which Parcelize must also be able to
 * write.
 */
package app.dranevik.feature.groups.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    val data: ExtendedGroupModel?
) : Parcelable
