package app.dranevik.feature.media.center.model.media.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A channel's settings; the defaults stand for a channel without settings.
 */
@Parcelize
data class ChannelSettingUi(
    val channelId: String = "",
    val channelSettingId: String = "",
    val channelView: String = "",
    val createdOn: String = "",
    val isAllowComments: Boolean = false,
    val isAllowDownload: Boolean = false,
    val isDeleted: Boolean = false,
    val isDownloadAllowed: Boolean = false,
    val isEnableFollowCancelButton: Boolean = false,
    val isNotificationOnNewPost: Boolean = false,
    val isPacingEnable: Boolean = false,
    val isPricingEnable: Boolean = false,
    val isShowChannelFollowers: Boolean = false,
    val isShowChannelHeader: Boolean = false,
    val isShowChannelTitle: Boolean = false,
    val isShowFavoriteChannel: Boolean = false,
    val isShowShareChannel: Boolean = false,
    val mediaTypeTitle: String = "",
    val notificationContent: String = "",
    val pacingTime: Int = 0,
    val pacingTimeUnit: String = "",
    val pacingType: String = "",
    val price: Int? = null,
    val revShare: Int = 0,
    val updatedOn: String = "",
    val isShowCompletionChecklist: Boolean = false,
    val isShowProgressBar: Boolean = false
) : Parcelable
