/*
 * Translates a full group record in both directions between the network DTO and
 * ExtendedGroupModel. map copies almost every field by name, but fills in defaults for a few
 * nullable flags, the member count, the menu list and each router value, and it always builds a
 * nested member object. toDto copies the model back without undoing those defaults, so a DTO to
 * model to DTO round trip is not lossless: a null enableChat comes back as false and a null
 * membersCount as 1. The mapper holds no state between calls.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.DoubleMapper
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.feature.groups.api.network.response.ExtendedGroupModelDto
import app.dranevik.feature.groups.api.network.response.GroupMemberDto
import app.dranevik.feature.groups.api.network.response.GroupMenuItemDto
import app.dranevik.feature.groups.api.network.response.MemberUserInfoDto
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.GroupMember
import app.dranevik.feature.groups.model.GroupMenuItem
import app.dranevik.feature.groups.model.GroupRouter
import app.dranevik.feature.groups.model.MemberUserInfo

import javax.inject.Inject

/**
 * Has no dependencies; GroupMapper calls map on it for the optional data payload of a single-group
 * response.
 */
class ExtendedGroupMapper @Inject constructor() : DoubleMapper<ExtendedGroupModelDto, ExtendedGroupModel> {
    /**
     * Builds the model field by field. A null isSecret, enableChat or enableMenu becomes false,
     * and a null membersCount becomes 1, so the model always receives a non-null value for these
     * four. groupMembers is always a new GroupMember, even when groupMembersDto is null. In that
     * case memberId, memberRole and every userInfo field are null, but the object itself is not. A
     * null menuItemDtos list becomes an empty list, so callers can iterate menuItems without a
     * null check.
     */
    override fun map(from: ExtendedGroupModelDto) = with(from) {
        ExtendedGroupModel(
            groupId = groupId,
            groupTitle = groupTitle,
            groupSubTitle = groupSubTitle,
            phone = phone,
            description = description,
            groupType = groupType,
            isSecret = isSecret ?: false,
            groupTagline = groupTagline,
            groupImage = groupImage,
            groupCode = groupCode,
            location = location,
            address = address,
            city = city,
            state = state,
            zipCode = zipCode,
            parentGroup = parentGroup,
            groupPageUrl = groupPageUrl,
            isPaidGroup = isPaidGroup,
            flagCount = flagCount,
            reportCount = reportCount,
            groupFee = groupFee,
            isVerified = isVerified,
            enableChat = enableChat ?: false,
            enablePosting = enablePosting,
            enableMenu = enableMenu ?:false,
            enableRecognitionWidget = enableRecognitionWidget,
            enableFlagging = enableFlagging,
            enableAds = enableAds,
            enableAdsActivityWall = enableAdsActivityWall,
            enableFollowers = enableFollowers,
            enableLeaderBoards = enableLeaderBoards,
            website = website,
            groupEmail = groupEmail,
            aboutUs = aboutUs,
            category = category,
            subCategory = subCategory,
            showAdmin = showAdmin,
            showMembers = showMembers,
            status = status,
            chatRoomId = chatRoomId,
            broadcastId = broadcastId,
            createdDate = createdDate,
            createdFrom = createdFrom,
            accountId = accountId,
            createdBy = createdBy,
            createdAt = createdAt,
            updatedBy = updatedBy,
            membersCount = membersCount ?: 1,
            memberRole = memberRole,
            memberStatus = memberStatus,
            memberId = memberId,
            groupMembers = GroupMember(
                memberId = groupMembersDto?.memberId,
                memberRole = groupMembersDto?.memberRole,
                userInfo = MemberUserInfo(
                    accountId = groupMembersDto?.userInfo?.accountId,
                    userName = groupMembersDto?.userInfo?.userName,
                    email = groupMembersDto?.userInfo?.email
                )
            ),
            actionType = actionType,
            menuItems = menuItemDtos?.map {
                // Each menu item keeps its id, title and isActive as they are. Its router is
                // rebuilt as a GroupRouter, and a null routerValue is replaced by an empty string,
                // so the model's router always carries a non-null routerValue.
                GroupMenuItem(
                    id = it.id,
                    title = it.title,
                    router = GroupRouter(
                        key = it.router.key,
                        value = it.router.value,
                        routerValue = it.router.routerValue ?: ""
                    ),
                    isActive = it.isActive
                )
            } ?: emptyList()
        )
    }

    /**
     * Copies the model back into the DTO one field at a time, with no defaults or conversions.
     * Values substituted by map, such as false flags, membersCount 1 or an empty menu list, are
     * sent as those concrete values rather than the original nulls. groupMembersDto is always a
     * new GroupMemberDto; when groupMembers is null, its fields and those of the nested
     * MemberUserInfoDto are all null.
     */
    override fun toDto(from:ExtendedGroupModel): ExtendedGroupModelDto  = with(from) {
        ExtendedGroupModelDto(
        groupId = groupId,
        groupTitle = groupTitle,
        groupSubTitle = groupSubTitle,
        phone = phone,
        description = description,
        groupType = groupType,
        isSecret = isSecret,
        groupTagline = groupTagline,
        groupImage = groupImage,
        groupCode = groupCode,
        location = location,
        address = address,
        city = city,
        state = state,
        zipCode = zipCode,
        parentGroup = parentGroup,
        groupPageUrl = groupPageUrl,
        isPaidGroup = isPaidGroup,
        flagCount = flagCount,
        reportCount = reportCount,
        groupFee = groupFee,
        isVerified = isVerified,
        enableChat = enableChat ,
        enablePosting = enablePosting,
        enableMenu = enableMenu ,
        enableRecognitionWidget = enableRecognitionWidget,
        enableFlagging = enableFlagging,
        enableAds = enableAds,
        enableAdsActivityWall = enableAdsActivityWall,
        enableFollowers = enableFollowers,
        enableLeaderBoards = enableLeaderBoards,
        website = website,
        groupEmail = groupEmail,
        aboutUs = aboutUs,
        category = category,
        subCategory = subCategory,
        showAdmin = showAdmin,
        showMembers = showMembers,
        status = status,
        chatRoomId = chatRoomId,
        broadcastId = broadcastId,
        createdDate = createdDate,
        createdFrom = createdFrom,
        accountId = accountId,
        createdBy = createdBy,
        createdAt = createdAt,
        updatedBy = updatedBy,
        membersCount = membersCount ,
        memberRole = memberRole,
        memberStatus = memberStatus,
        memberId = memberId,
        groupMembersDto = GroupMemberDto(
            memberId = groupMembers?.memberId,
            memberRole = groupMembers?.memberRole,
            userInfo = MemberUserInfoDto(
                accountId = groupMembers?.userInfo?.accountId,
                userName = groupMembers?.userInfo?.userName,
                email = groupMembers?.userInfo?.email
            )
        ),
        actionType = actionType,
        menuItemDtos = menuItems.map {
            // menuItems is mapped directly with no null fallback, and each router becomes a
            // BottomNavRouter carrying key, value and routerValue. A routerValue that map replaced
            // with an empty string stays empty here.
            GroupMenuItemDto(
                id = it.id,
                title = it.title,
                router = BottomNavRouter(
                    key = it.router.key,
                    value = it.router.value,
                    routerValue = it.router.routerValue
                ),
                isActive = it.isActive
            )
        }
    )
    }

}
