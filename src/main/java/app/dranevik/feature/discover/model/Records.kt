package app.dranevik.feature.discover.model

import android.os.Parcelable
import app.dranevik.core.status.FollowStatus
import kotlinx.parcelize.Parcelize

/**
 * One search result of Discover: a user or a group, with the fields of whichever it is set.
 * owner is set on the signed-in user's own record.
 */
@Parcelize
data class Records(
    val id: String,
    val searchAccountId: Long,
    val type: String?,
    val accountId: Long,
    val verified: Boolean?,
    val verifiedAccount: Boolean,
    val verifiedAccountUrl: String?,
    val handle: String?,
    val userName: String?,
    val profileImageUrl: String?,
    val email: String?,
    val joinedDate: String?,
    val followStatus: FollowStatus,
    var isJoinRequested: Boolean?,
    val subCategory: String?,
    val groupType: String?,
    val groupSubTitle: String?,
    val memberId: Long,
    val groupId: Long,
    val groupTitle: String?,
    val groupImage: String?,
    val category: String?,
    var totalMembers: Int?,
    var isMember: Boolean?,
    val groupTagline: String?,
    val groupCode: String?,
    val memberRole: String,
    val status: String?,
    val private: Boolean,
    val socketStatus: Boolean,
    val isAdmin: Boolean?,
    val isOwner: Boolean,
    var owner: Boolean = false,
) : Parcelable
