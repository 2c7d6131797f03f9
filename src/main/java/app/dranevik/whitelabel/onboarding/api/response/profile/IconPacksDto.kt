/*
 * Serializable icon pack reference: pack and folder ids plus URLs for the active, enabled and
 * inactive states, each nullable with no default.
 */
package app.dranevik.whitelabel.onboarding.api.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IconPacksDto(
    @SerialName("active_url") val activeUrl: String?,
    @SerialName("enabled_url") val enabledUrl: String?,
    @SerialName("icon_pack_folder_id") val iconPackFolderId: String?,
    @SerialName("icon_pack_id") val iconPackId: String?,
    @SerialName("inactive_url") val inactiveUrl: String?
)
