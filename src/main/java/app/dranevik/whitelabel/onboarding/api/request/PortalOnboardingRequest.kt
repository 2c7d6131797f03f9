/*
 * Request body carrying the numeric app id, serialized under the JSON key app_id.
 */
package app.dranevik.whitelabel.onboarding.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PortalOnboardingRequest(
    @SerialName("app_id")
    val appId: Int
)
