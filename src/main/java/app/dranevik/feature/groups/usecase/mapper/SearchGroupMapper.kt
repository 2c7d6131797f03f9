/*
 * Turns one group search result received from the network into the app's SearchedGroup model by
 * copying every field across unchanged. The mapper holds no state and can be injected wherever a
 * SingleMapper for this pair is expected.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.SearchedGroupDto
import app.dranevik.feature.groups.model.SearchedGroup
import javax.inject.Inject

class SearchGroupMapper @Inject constructor() :
    SingleMapper<SearchedGroupDto, SearchedGroup> {
    override fun invoke(from: SearchedGroupDto): SearchedGroup {
        // The arguments are positional, so their order must match SearchedGroup's constructor
        // parameter for parameter. If two neighbouring fields share a type and the order drifts,
        // the code still compiles but the values swap.
        return SearchedGroup(
            from.groupId,
            from.groupTitle,
            from.groupSubTitle,
            from.phone,
            from.description,
            from.groupType,
            from.groupTagline,
            from.groupImage,
            from.groupCode,
            from.location,
            from.address,
            from.city,
            from.state,
            from.zipCode,
            from.parentGroup,
            from.groupPageUrl,
            from.isPaidGroup,
            from.flagCount,
            from.reportCount,
            from.groupFee,
            from.isVerified,
            from.enableChat,
            from.enablePosting,
            from.enableMenu,
            from.enableRecognitionWidget,
            from.enableFlagging,
            from.enableAds,
            from.enableAdsActivityWall,
            from.enableFollowers,
            from.enableLeaderBoards,
            from.showAdmin,
            from.showMembers,
            from.website,
            from.groupEmail,
            from.aboutUs,
            from.category,
            from.subCategory,
            from.status,
            from.chatRoomId,
            from.createdDate,
            from.createdFrom,
            from.appId,
            from.accountId,
            from.createdBy,
            from.updatedBy,
            from.created_at,
            from.updated_at,
            from.memberRole
        )
    }

}
