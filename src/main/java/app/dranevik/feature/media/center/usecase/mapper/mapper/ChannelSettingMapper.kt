/*
 * Copies a channel settings response into the UI settings model one field at a time, with matching
 * names on both sides and no nested objects to convert.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.ChannelSettingResponse
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi

import javax.inject.Inject

/**
 * Mapper to map the API response to the UI model
 *
 * @method invoke() - function to map the API response to the UI model
 * @param from - API response model
 * @return UI model
 */

class ChannelSettingMapper @Inject constructor() : SingleMapper<ChannelSettingResponse, ChannelSettingUi> {
    /**
     * Every value passes through unchanged except isPricingEnable, which becomes false when
     * absent. isPacingEnable and isPricingEnable are separate fields, as are isAllowDownload and
     * isDownloadAllowed. Each maps only from its own source field, so editing one never affects
     * the other.
     */
    override fun invoke(from: ChannelSettingResponse): ChannelSettingUi {
        return ChannelSettingUi(
            channelId = from.channelId,
            channelSettingId = from.channelSettingId,
            channelView = from.channelView,
            createdOn = from.createdOn,
            isAllowComments = from.isAllowComments,
            isAllowDownload = from.isAllowDownload,
            isDeleted = from.isDeleted,
            isDownloadAllowed = from.isDownloadAllowed,
            isEnableFollowCancelButton = from.isEnableFollowCancelButton,
            isNotificationOnNewPost = from.isNotificationOnNewPost,
            isPacingEnable = from.isPacingEnable,
            isPricingEnable = from.isPricingEnable ?: false,
            isShowChannelFollowers = from.isShowChannelFollowers,
            isShowChannelHeader = from.isShowChannelHeader,
            isShowChannelTitle = from.isShowChannelTitle,
            isShowFavoriteChannel = from.isShowFavoriteChannel,
            isShowShareChannel = from.isShowShareChannel,
            mediaTypeTitle = from.mediaTypeTitle,
            notificationContent = from.notificationContent,
            pacingTime = from.pacingTime,
            pacingTimeUnit = from.pacingTimeUnit,
            pacingType = from.pacingType,
            price = from.price,
            revShare = from.revShare,
            updatedOn = from.updatedOn,
            isShowCompletionChecklist = from.isShowCompletionChecklist,
            isShowProgressBar = from.isShowProgressBar
        )
    }
}
