/*
 * Parcelable member entry whose id, role string and user info may each be null.
 */
package app.dranevik.feature.groups.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupMember(
    val memberId: Long?,

    val memberRole: String?,

    val userInfo: MemberUserInfo?
) : Parcelable
