/*
 * Serializable activity wall configuration: a version and setting name, the wall switches with its
 * default filter, the card settings and the advertisement settings. Nothing at this level or in
 * the wall and ad blocks is nullable or defaulted, so every nested key must be present for
 * decoding to succeed.
 */
package app.dranevik.whitelabel.onboarding.api.response.wallfilter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WallFilterDto(
    @SerialName("version")
    val version: Int,
    @SerialName("setting_name")
    val settingName: String,
    @SerialName("activity_wall_settings")
    val activityWallSettings: WallFilterSettings,
    @SerialName("activity_card_settings")
    val activityCardSettings: ActivityCardSettings,
    @SerialName("advertisement_settings")
    val advertisementSettings: AdvertisementSettings,
)

@Serializable
data class WallFilterSettings(
    @SerialName("enable_activity_wall")
    val enableActivityWall: Boolean,
    @SerialName("enable_activity_wall_header")
    val enableActivityWallHeader: Boolean,
    @SerialName("enable_all_activity_wall_filter")
    val enableAllActivityWallFilter: Boolean,
    @SerialName("default_activity_wall_filter")
    val defaultActivityWallFilter: WallFilterDefault,
)

/**
 * Default filter of the wall: a filter type string and three title strings, all required.
 */
@Serializable
data class WallFilterDefault(
    @SerialName("filter_type")
    val filterType: String,
    @SerialName("title")
    val title: String,
    @SerialName("home_title")
    val homeTitle: String,
    @SerialName("all_title")
    val allTitle: String,
)

/**
 * No SerialName here, so the snake_case property names are themselves the JSON keys enable_ads and
 * ads_frequency.
 */
@Serializable
data class AdvertisementSettings(
    val enable_ads: Boolean,
    val ads_frequency: Int,
)
