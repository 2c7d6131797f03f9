/*
 * Parcelable wrapper holding only a nullable member id.
 */
package app.dranevik.feature.groups.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateMember(
    val memberId: Long?
) : Parcelable
