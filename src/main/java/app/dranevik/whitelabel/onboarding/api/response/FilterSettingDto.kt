/*
 * Tolerant serializable shapes for a content filter setting, its filter entries and their hashtag
 * metadata. Every field is nullable with a default, so missing keys decode to null, an empty
 * string or false. Without SerialName, the JSON keys are the property names exactly as written.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FilterSettingDto(
    val enable: Boolean? = null,
    val filterType: String? = "",
    val contentFilterId: String? = "",
    val selectLayout: String? = "",
    val filterJson: List<FilterJsonDto>? = null
)

@Serializable
data class FilterJsonDto(
    val id: Int? = null,
    val name: String? = "",
    val metadata: HashTagsDto? = null,
    val isActive: Boolean? = false
)

@Serializable
data class HashTagsDto(
    val hashtags: List<String>? = null
)
