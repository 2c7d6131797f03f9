package app.dranevik.whitelabel.onboarding.api.response.postingsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *   {
 *   "setting_name": "...",
 *   "posting_options": {
 *     ...
 *   },
 *   "posting_button": {
 *     ...
 *   },
 *   "character_settings": {
 *     ...
 *   },
 *   "posting_flow": {
 *     ...
 *   },
 *   "highlight_settings": {
 *     ...
 *   }
 * }
 */
@Serializable
data class PostingSettingsDto(
    @SerialName("setting_name") val settingName: String?,
    @SerialName("posting_options") val postingOptions: PostingOptionsDto,
    @SerialName("posting_button") val postingButton: PostingButtonDto,
    @SerialName("character_settings") val characterSettings: CharacterSettingsDto,
    @SerialName("posting_flow") val postingFlow: PostingFlowDto,
    @SerialName("highlight_settings") val highlightSettings: HighlightSettingsDto,
)
