/*
 * Wrapper around an optional media_dashboard list; a missing key decodes to null rather than an
 * empty list.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaDashboardFilterDto(
    @SerialName("media_dashboard")
    val mediaDashboard: List<MediaDashboardDto>? = null
)
