/*
 * Serializable home configuration: colorMode may be null, while the layout list and the post
 * button settings must be present and non-null.
 */
package app.dranevik.whitelabel.onboarding.api.response.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeConfigDto(
    @SerialName("color_mode")
    val colorMode: String?,
    @SerialName("home_layout")
    val homeLayoutDto: List<HomeLayoutDto>,
    @SerialName("post_button_settings")
    val postButtonSettingsDto: PostButtonSettingsDto
)
