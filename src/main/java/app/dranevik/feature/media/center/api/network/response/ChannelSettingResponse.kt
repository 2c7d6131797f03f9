/*
 * Holds one channel's settings as decoded from a JSON network response, mapping each snake_case
 * key onto a camelCase property with kotlinx.serialization. Timestamps, the view type and the
 * pacing unit stay raw strings, so any parsing or comparison happens in the code that reads them.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the five properties that have defaults can be left out of the payload. A missing
 * isPricingEnable becomes false, and the other four become null. A key missing for any other
 * property makes decoding throw. So does an explicit JSON null for a property whose type is not
 * nullable.
 */
@Serializable
data class ChannelSettingResponse (
    @SerialName("channel_id") val channelId: String,
    @SerialName("channel_setting_id") val channelSettingId: String,
    @SerialName("channel_view") val channelView: String,
    @SerialName("created_on") val createdOn: String,
    @SerialName("is_allow_comments") val isAllowComments: Boolean,
    @SerialName("is_allow_download") val isAllowDownload: Boolean,
    @SerialName("is_deleted") val isDeleted: Boolean,
    @SerialName("is_download_allowed") val isDownloadAllowed: Boolean,
    @SerialName("is_enable_follow_cancel_button") val isEnableFollowCancelButton: Boolean,
    @SerialName("is_notification_on_new_post") val isNotificationOnNewPost: Boolean,
    @SerialName("is_pacing_enable") val isPacingEnable: Boolean,
    @SerialName("is_pricing_enable") val isPricingEnable: Boolean? = false,
    @SerialName("is_show_channel_followers") val isShowChannelFollowers: Boolean,
    @SerialName("is_show_channel_header") val isShowChannelHeader: Boolean,
    @SerialName("is_show_channel_title") val isShowChannelTitle: Boolean,
    @SerialName("is_show_favorite_channel") val isShowFavoriteChannel: Boolean,
    @SerialName("is_show_share_channel") val isShowShareChannel: Boolean,
    @SerialName("media_type_title") val mediaTypeTitle: String,
    @SerialName("notification_content") val notificationContent: String,
    @SerialName("pacing_time") val pacingTime: Int,
    @SerialName("pacing_time_unit") val pacingTimeUnit: String,
    @SerialName("pacing_type") val pacingType: String,
    @SerialName("price") val price: Int? = null,
    @SerialName("rev_share") val revShare: Int,
    @SerialName("updated_on") val updatedOn: String,
    @SerialName("is_show_completion_checklist") val isShowCompletionChecklist: Boolean,
    @SerialName("is_show_progress_bar") val isShowProgressBar: Boolean,
    @SerialName("is_subscribed") val isSubscribed: Boolean? = null,
    @SerialName("is_blocked") val isBlocked: Boolean? = null,
    @SerialName("is_followed") val isFollowed: Boolean? = null
)
