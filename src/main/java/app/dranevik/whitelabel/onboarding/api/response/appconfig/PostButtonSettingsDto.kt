/*
 * Serializable post button settings for the home feature. Every field is nullable with no default,
 * so a null in the JSON decodes as null and each reader must choose its own fallback.
 */
package app.dranevik.whitelabel.onboarding.api.response.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostButtonSettingsDto(
    @SerialName("enable_post_button_on_home_feature")
    val enablePostButtonOnHomeFeature: Boolean?,
    @SerialName("post_button_color")
    val postButtonColor: String?,
    @SerialName("post_button_icon")
    val postButtonIcon: String?,
    @SerialName("post_button_icon_color")
    val postButtonIconColor: String?
)
