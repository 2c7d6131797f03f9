package app.dranevik.feature.media.center.model.media

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import kotlinx.parcelize.Parcelize

/**
 *
 * This UI class is the parcelable form of a media dashboard filter
 * and its variables
 *
 */
@Parcelize
data class MediaDashboardUi(
    val filterId: String,
    val appId: Long,
    val settingGroup: String,
    val sectionName: String,
    val defaultFilterName: String,
    val sectionDescription: String,
    val layout: String,
    val featureType: String,
    val algorithmic: Boolean,
    val algorithmUsed: String? = null,
    val algorithmFrequency: Int? = null,
    val algorithmFrequencyUnit: String? = null,
    val filterOrder: Int,
    val status: Int,
    val isActive: Boolean,
    val isAddToMediaCenter: Boolean,
    val isOn: Boolean,
    val filterSetting: FilterSettingUi,
    val isFixed: Boolean,
    val isMediaDashboardFilter: Boolean,
    val createdOn: String,
    val updatedOn: String,
    var tempFilterId: String,
    var channels: List<DashBoardChannelUi>?= emptyList(),
    var hashtags: ArrayList<String>? = ArrayList()
) : Parcelable
