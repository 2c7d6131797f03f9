/*
 * Converts a RecordsDto into a Records model, filling absent values with defaults and deriving the
 * verification, follow and socket flags. The logo URL does not come from the DTO: it is held in a
 * field set through setVerificationUrl, and records mapped before that call get null.
 */
package app.dranevik.feature.discover.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.core.status.FollowStatus
import app.dranevik.core.status.UserActiveStatus
import app.dranevik.feature.discover.api.response.RecordsDto
import app.dranevik.feature.discover.model.Records
import javax.inject.Inject

class RecordsMapper @Inject constructor() : SingleMapper<RecordsDto, Records> {

    /**
     * Stays null until setVerificationUrl runs. PersonMapper returns early when settings have no
     * logo URL, so null is never passed in from there.
     */
    private var verificationUrl: String? = null

    fun setVerificationUrl(verificationLogoUrl: String) {
        verificationUrl = verificationLogoUrl
    }

    override fun invoke(from: RecordsDto): Records {
        // verifiedAccount uses isVerifiedAccount when it is true, otherwise verifiedAccount,
        // otherwise false; for example, false and true give true. socketStatus is true only when
        // the DTO status equals UserActiveStatus.ACTIVE.status.
        return Records(
            id = from.id ?: "",
            searchAccountId = from.searchAccountId,
            type = from.type,
            accountId = from.accountId,
            verified = from.verified,
            verifiedAccount = if (from.isVerifiedAccount == true) from.isVerifiedAccount!! else from.verifiedAccount ?: false,
            verifiedAccountUrl = verificationUrl,
            handle = from.handle,
            userName = from.userName,
            profileImageUrl = from.profileImageUrl,
            email = from.email,
            joinedDate = from.joinedDate,
            followStatus = when {
                // This is checked first, so a pending request wins even when isFollowing is also
                // true.
                from.isFollowRequested == true -> {
                    FollowStatus.FOLLOW_REQUESTED
                }

                from.isFollowing == true -> {
                    FollowStatus.FOLLOWER
                }

                else -> {
                    // Reached when both flags are null or false.
                    FollowStatus.NOT_FOLLOWER
                }
            },
            isJoinRequested = from.isJoinRequested,
            subCategory = from.subCategory,
            groupType = from.groupType,
            groupSubTitle = from.groupSubTitle,
            memberId = from.memberId,
            groupId = from.groupId,
            groupTitle = from.groupTitle,
            groupImage = from.groupImage,
            category = from.category,
            totalMembers = from.totalMembers,
            isMember = from.isMember,
            groupTagline = from.groupTagline,
            groupCode = from.groupCode,
            memberRole = from.memberRole ?: "member",
            status = from.status,
            private = from.private ?: false,
            socketStatus = from.socketStatus == UserActiveStatus.ACTIVE.status,
            isAdmin = from.isAdmin,
            isOwner = from.isOwner ?: false
        )
    }
}
