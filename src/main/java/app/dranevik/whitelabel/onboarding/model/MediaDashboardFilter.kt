/*
 * Holds one media dashboard filter's settings as a data class that can be passed between Android
 * components as a Parcelable. Every property defaults to null, except channels and hashtags, which
 * start as empty lists.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads only the primary constructor properties, so FilterSetting and
 * DashBoardChannelUi must be types it can parcel.
 */
@Parcelize
data class MediaDashboardFilter(

	val filterId: String? = null,

	val appId: Long? = null,
	val settingGroup: String? = null,
	val sectionName: String? = null,
	val defaultFilterName: String? = null,
	val sectionDescription: String? = null,

	val layout: String? = null,

	val featureType: String? = null,

	val algorithmic: Boolean? = null,

	val algorithmUsed: String? = null,

	val algorithmFrequency: Int? = null,
	val algorithmFrequencyUnit: String? = null,
	val filterOrder: Int? = null,
	val status: Int? = null,
	val isActive: Boolean? = null,
	val isAddToMediaCenter: Boolean? = null,
	val isOn: Boolean? = null,

	val filterSetting: FilterSetting? = null,

	val isFixed: Boolean? = null,
	val isMediaDashboardFilter: Boolean? = null,
	val createdOn: String? = null,
	val updatedOn: String? = null,
	var tempFilterId: String? = null,

	var channels: List<DashBoardChannelUi>? = listOf(),
	var hashtags: ArrayList<String>? = arrayListOf()

) : Parcelable
