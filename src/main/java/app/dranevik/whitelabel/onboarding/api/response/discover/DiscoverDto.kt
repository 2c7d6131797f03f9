/*
 * Maps a discover settings JSON object, including lists of hashtag and view setting entries, onto
 * Kotlin properties through kotlinx.serialization.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * settingName and version accept null, while both lists are non-null; the mixed-case
 * "hashTags_settings" key must match the JSON exactly.
 */
@Serializable
data class DiscoverDto(
    @SerialName("setting_name")
    val settingName: String?,
    @SerialName("hashTags_settings")
    val hashTags: List<DiscoverHashTagsDto>,
    @SerialName("view_setting")
    val viewSetting: List<DiscoverSettingsDto>,
    @SerialName("version")
    val version: Int?,
)
