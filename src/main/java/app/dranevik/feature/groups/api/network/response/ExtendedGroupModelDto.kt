package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for extended group details
 */
@Serializable
data class ExtendedGroupModelDto(
    @SerialName("groupId")
    val groupId: Long,

    @SerialName("groupTitle")
    val groupTitle: String? = null,

    @SerialName("groupSubTitle")
    val groupSubTitle: String? = null,

    @SerialName("phone")
    val phone: String? = null,

    @SerialName("description")
    val description: String? = null,

    @SerialName("groupType")
    val groupType: String? = null,

    @SerialName("isSecret")
    val isSecret: Boolean? = null,

    @SerialName("groupTagline")
    val groupTagline: String? = null,

    @SerialName("groupImage")
    val groupImage: String? = null,

    @SerialName("groupCode")
    val groupCode: String? = null,

    @SerialName("location")
    val location: String? = null,

    @SerialName("address")
    val address: String? = null,

    @SerialName("city")
    val city: String? = null,

    @SerialName("state")
    val state: String? = null,

    @SerialName("zipCode")
    val zipCode: String? = null,

    @SerialName("parentGroup")
    val parentGroup: String? = null,

    @SerialName("groupPageUrl")
    val groupPageUrl: String? = null,

    @SerialName("isPaidGroup")
    val isPaidGroup: Boolean? = null,

    @SerialName("flagCount")
    val flagCount: Int? = null,

    @SerialName("reportCount")
    val reportCount: Int? = null,

    @SerialName("groupFee")
    val groupFee: Double? = null,

    @SerialName("isVerified")
    val isVerified: Boolean? = null,

    @SerialName("enableChat")
    val enableChat: Boolean? = null,

    @SerialName("enablePosting")
    val enablePosting: Boolean? = null,

    @SerialName("enableMenu")
    val enableMenu: Boolean? = null,

    @SerialName("enableRecognitionWidget")
    val enableRecognitionWidget: Boolean? = null,

    @SerialName("enableFlagging")
    val enableFlagging: Boolean? = null,

    @SerialName("enableAds")
    val enableAds: Boolean? = null,

    @SerialName("enableAdsActivityWall")
    val enableAdsActivityWall: Boolean? = null,

    @SerialName("enableFollowers")
    val enableFollowers: Boolean? = null,

    @SerialName("enableLeaderBoards")
    val enableLeaderBoards: Boolean? = null,

    @SerialName("website")
    val website: String? = null,

    @SerialName("groupEmail")
    val groupEmail: String? = null,

    @SerialName("aboutUs")
    val aboutUs: String? = null,

    @SerialName("category")
    val category: String? = null,

    @SerialName("subCategory")
    val subCategory: String? = null,

    @SerialName("showAdmin")
    val showAdmin: Boolean? = null,

    @SerialName("showMembers")
    val showMembers: Boolean? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("chatRoomId")
    val chatRoomId: String? = null,

    @SerialName("broadcastId")
    val broadcastId: String? = null,

    @SerialName("createdDate")
    val createdDate: String? = null,

    @SerialName("createdFrom")
    val createdFrom: String? = null,

    @SerialName("accountId")
    val accountId: Long? = null,

    @SerialName("createdBy")
    val createdBy: Long? = null,

    @SerialName("updatedBy")
    val updatedBy: Long? = null,

    @SerialName("createdAt")
    val createdAt: String? = null,

    @SerialName("updated_at")
    val updatedAt: String? = null,

    @SerialName("membersCount")
    val membersCount: Int? = null,

    @SerialName("memberRole")
    val memberRole: String? = null,

    @SerialName("memberStatus")
    val memberStatus: String? = null,

    @SerialName("memberId")
    val memberId: Long? = null,

    @SerialName("groupMembers")
    val groupMembersDto: GroupMemberDto? = null,

    @SerialName("actionType")
    val actionType: String? = null,

    @SerialName("menuItems")
    val menuItemDtos: List<GroupMenuItemDto>? = null
)
