/*
 * Serializable parts of the posting configuration: which post kinds are on, the look of the
 * posting button, the character limit rules, which posting-flow tools are offered, and the
 * highlight options. Every field has a default, so a partial or even empty JSON object decodes;
 * switches then fall back to false and strings to empty.
 */
package app.dranevik.whitelabel.onboarding.api.response.postingsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostingOptionsDto(
    @SerialName("enable_posting") val enablePosting: Boolean = false,
    @SerialName("enable_reels") val enableReels: Boolean = false,
    @SerialName("enable_stories") val enableStories: Boolean = false,
    @SerialName("enable_live_stream") val enableLiveStream: Boolean = false,
)

@Serializable
data class PostingButtonDto(
    @SerialName("logo") val logo: String = "",
    @SerialName("button_color") val buttonColor: String = "",
    @SerialName("button_icon_color") val buttonIconColor: String = "",
)

/**
 * characterLimit defaults to 240 whether or not set_character_limit is on, because the switch and
 * the number arrive as separate keys and neither depends on the other here.
 */
@Serializable
data class CharacterSettingsDto(
    @SerialName("set_character_limit") val setCharacterLimit: Boolean = false,
    @SerialName("character_limit") val characterLimit: Int = 240,
    @SerialName("enable_character_wheel") val enableCharacterWheel: Boolean = false,
)

@Serializable
data class PostingFlowDto(
    @SerialName("enable_post_text_background") val enablePostTextBackground: Boolean = false,
    @SerialName("enable_gif") val enableGif: Boolean = false,
    @SerialName("enable_camera") val enableCamera: Boolean = false,
    @SerialName("enable_library") val enableLibrary: Boolean = false,
)

@Serializable
data class HighlightSettingsDto(
    @SerialName("enable_custom_creation") val enableCustomCreation: Boolean = false,
    @SerialName("enable_selector") val enableSelector: Boolean = false,
)
