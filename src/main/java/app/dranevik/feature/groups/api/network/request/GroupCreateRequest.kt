/*
 * Holds the data for a group-creation request in an immutable serializable class whose menu
 * entries reuse the response-side GroupMenuItemDto type.
 */
package app.dranevik.feature.groups.api.network.request

import app.dranevik.feature.groups.api.network.response.GroupMenuItemDto
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the payload; only isSecret has a
 * default, so subCategory and membersList must still be passed, even as null.
 */
@Serializable
data class GroupCreateRequest(
    val groupTitle: String,
    val groupSubTitle: String,
    val groupTagline: String,
    val aboutUs: String,
    val category: String,
    val subCategory: String?,
    val phone: String,
    val address: String,
    val website: String,
    val groupCode: String,
    val location: String,
    val groupImage: String,
    val groupType: String,
    val state: String,
    val isSecret: Boolean = false,
    val enableChat: Boolean,
    val enablePosting: Boolean,
    val enableLeaderBoards: Boolean,
    val showAdmin: Boolean,
    val membersList: List<Long>?,
    val enableMenu: Boolean,
    val menuList: List<GroupMenuItemDto>,
)
