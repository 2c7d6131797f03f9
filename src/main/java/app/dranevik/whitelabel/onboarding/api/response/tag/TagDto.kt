package app.dranevik.whitelabel.onboarding.api.response.tag

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a tag group containing list of grouped tags
 */
@Serializable
data class TagDto(
    val tagGroupId: Int,
    val groupName: String,
    val categoryId: Int,
    @SerialName("tagGroupDisplay_title") val tagGroupTitle: String? = null,
    val onboarding: Boolean,
    val requiredTag: Boolean,
    val multiSelect: Boolean,
    @SerialName("onboardingOrder") val order: String? = null,
    val status: Boolean,
    @SerialName("tag_category") val tagCategory: String,
    @SerialName("tag_count") val tagCount: Int,
    @SerialName("tags_list") val tagList: List<TagItemDto>? = null,
)
