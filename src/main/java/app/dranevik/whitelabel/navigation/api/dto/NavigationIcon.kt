/*
 * Describes one icon by its icon and pack identifiers, name and image URL, decoded from snake_case
 * keys.
 */
package app.dranevik.whitelabel.navigation.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationIcon(
    @SerialName("icon_id") val iconId: String,
    @SerialName("pack_id") val packId: String,
    @SerialName("icon_name") val iconName: String,
    @SerialName("image_url") val imageUrl: String,
)
