/*
 * Serializable wrapper holding a Tags value under the field name data.
 */
package app.dranevik.whitelabel.onboarding.api.response.tag

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingTags(val data: Tags)
