/*
 * Describes one activity filter as kotlinx.serialization reads it; only filterId and isEnabled map
 * to snake_case keys.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON null values decode without error.
 */
@Serializable
data class ActivityFilterDto(
    val description: String?,
    @SerialName("filter_id") val filterId: Int?,
    @SerialName("is_enabled") val isEnabled: Boolean?,
    val order: Int?,
    val title: String?
)
