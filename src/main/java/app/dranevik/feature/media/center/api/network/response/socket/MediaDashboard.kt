package app.dranevik.feature.media.center.api.network.response.socket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded by kotlinx.serialization: each property without a default must be present in the input
 * or decoding fails, while the three algorithm fields may be absent and become null. JSON keys
 * match the property names, except createdOn and updatedOn, which are read from created_on and
 * updated_on.
 */
@Serializable
data class MediaDashboard(
    val filterId: String,
    val appId: Long,
    val settingGroup: String,
    val sectionName: String,
    val defaultFilterName: String,
    val sectionDescription: String,
    val layout: String,
    val featureType: String,
    val algorithmic: Boolean,
    val algorithmUsed: String?=null,
    val algorithmFrequency: Int?=null,
    val algorithmFrequencyUnit: String?=null,
    val filterOrder: Int,
    val status: Int,
    val isActive: Boolean,
    val isAddToMediaCenter: Boolean,
    val isOn: Boolean,
    val filterSetting: FilterSetting,
    val isFixed: Boolean,
    val isMediaDashboardFilter: Boolean,
    @SerialName("created_on") val createdOn: String,
    @SerialName("updated_on") val updatedOn: String
)
