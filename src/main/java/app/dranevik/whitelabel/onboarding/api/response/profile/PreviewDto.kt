/*
 * Serializable preview holding a single nullable text string.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.Serializable

@Serializable
data class PreviewDto(
    val text: String?
)
