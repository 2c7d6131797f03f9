/*
 * Serializable filter entry with id, name, hashtag metadata and an active flag, all optional with
 * defaults; keys are the property names.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import app.dranevik.whitelabel.onboarding.api.response.HashTagsDto
import kotlinx.serialization.Serializable

@Serializable
data class FilterJsonDto(
    val id: Int? = null,
    val name: String? = "",
    val metadata: HashTagsDto? = null,
    val isActive: Boolean? = false
)
