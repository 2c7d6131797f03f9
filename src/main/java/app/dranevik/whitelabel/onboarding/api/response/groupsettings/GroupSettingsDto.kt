/*
 * Holds a group-settings payload that kotlinx.serialization decodes: snake_case keys map to
 * camelCase properties through SerialName, and the other keys match the property names as written.
 */
package app.dranevik.whitelabel.onboarding.api.response.groupsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default (flags true, version and frequency 1). An explicit JSON null
 * stays null, so callers must still handle null.
 */
@Serializable
data class GroupSettingsDto(
    val version: Int? = 1,
    val setting_name: String? = "",
    @SerialName("allow_users_to_create_groups")
    val allowUsersToCreateGroups: Boolean? = true,
    @SerialName("enable_post_button_inside_groups")
    val enablePostButtonInsideGroups: Boolean? = true,
    @SerialName("enable_live_stream_for_groups")
    val enableLiveStreamForGroups: Boolean? = true,
    @SerialName("enable_broadcasts_for_group_admins")
    val enableBroadcastsForGroupAdmins: Boolean? = true,
    @SerialName("enable_banner_ads_in_groups")
    val enableBannerAdsInGroups: Boolean? = true,
    @SerialName("enable_ads_in_group_feeds")
    val enableAdsInGroupFeeds: Boolean? = true,
    @SerialName("activity_wall_ads_frequency")
    val activityWallAdsFrequency: Int? = 1,

    val app_id: Long? = null
)
