/*
 * Holds one group record decoded from JSON by kotlinx.serialization; it only carries data, with
 * identity, contact, location, feature-toggle and audit fields and no behaviour of its own.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

/**
 * With no defaults, every property is required: decoding throws if a key is missing, including the
 * nullable ones, unless the Json instance sets explicitNulls to false. Without SerialName, JSON
 * keys must match property names exactly, so created_at and updated_at stay snake_case.
 */
@Serializable
data class SearchedGroupDto(
    val groupId: Long,
    val groupTitle: String,
    val groupSubTitle: String?,
    val phone: String?,
    val description: String?,
    val groupType: String?,
    val groupTagline: String?,
    val groupImage: String?,
    val groupCode: String?,
    val location: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val parentGroup: String?,
    val groupPageUrl: String?,
    val isPaidGroup: Boolean,
    val flagCount: Int,
    val reportCount: Int,
    val groupFee: Double?,
    val isVerified: Boolean?,
    val enableChat: Boolean?,
    val enablePosting: Boolean?,
    val enableMenu: Boolean?,
    val enableRecognitionWidget: Boolean?,
    val enableFlagging: Boolean?,
    val enableAds: Boolean?,
    val enableAdsActivityWall: Boolean?,
    val enableFollowers: Boolean?,
    val enableLeaderBoards: Boolean?,
    val showAdmin: Boolean?,
    val showMembers: Boolean?,
    val website: String?,
    val groupEmail: String?,
    val aboutUs: String?,
    val category: String?,
    val subCategory: String?,
    val status: String?,
    val chatRoomId: String?,
    val createdDate: String?,
    val createdFrom: String?,
    val appId: Long?,
    val accountId: Long?,
    val createdBy: Long?,
    val updatedBy: Long?,
    val created_at: String?,
    val updated_at: String?,
    val memberRole: String?

)
