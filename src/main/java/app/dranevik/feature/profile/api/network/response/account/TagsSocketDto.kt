/*
 * Holds one tag record decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * nullable Kotlin properties.
 */
package app.dranevik.feature.profile.api.network.response.account

import app.dranevik.feature.profile.api.network.request.account.TagStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key absent from the JSON takes its default: null for every field except status, which
 * becomes ACTIVE, so callers must still handle null values.
 */
@Serializable
data class TagsSocketDto(
    @SerialName("tag_id")
    val tagId: Long? = null,
    @SerialName("status")
    val status: TagStatus? = TagStatus.ACTIVE,
    @SerialName("tag_added_at")
    val tagAddedAt: String? = null,
    @SerialName("tag_category")
    val tagCategory: String? = null,
    @SerialName("tag_category_id")
    val tagCategoryId: Long? = null,
    @SerialName("tag_group")
    val tagGroup: String? = null,
    @SerialName("tag_group_id")
    val tagGroupId: Long? = null,
    @SerialName("tag_name")
    val tagName: String? = null,
    @SerialName("tag_type")
    val tagType: String? = null,
)
