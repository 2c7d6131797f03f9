package app.dranevik.feature.groups.model.constant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the group screen, passed under the key "bundle". showBack is false when the group
 * is a tab of its own; role and status are those of the signed-in user, when known.
 */
@Parcelize
data class GroupBundle(
    val groupId: Long,
    val showBack: Boolean = true,
    val memberId: String? = null,
    val memberRole: String? = null,
    val memberStatus: String? = null,
) : Parcelable
