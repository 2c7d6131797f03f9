/*
 * Parcelable pair of an optional group id and chat room id.
 */
package app.dranevik.feature.groups.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateGroup(
    val groupId: Long?,

    val chatRoomId: String?
) : Parcelable
