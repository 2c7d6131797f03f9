/*
 * Holds one media dashboard section's filter configuration as decoded by kotlinx.serialization.
 * Every property except algorithmic has a default, so an absent key becomes an empty string, false
 * or null, while a payload lacking algorithmic fails to decode.
 */
package app.dranevik.whitelabel.onboarding.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only app_id, created_on and updated_on use snake_case keys through SerialName; all other JSON
 * keys must match the property names exactly.
 */
@Serializable
data class MediaDashboardDto(
    val filterId: String? = "",
    @SerialName("app_id")
    val appId: Long? = null,
    val settingGroup: String? = "",
    val sectionName: String? = "",
    val defaultFilterName: String? = "",
    val sectionDescription: String? = "",
    val layout: String? = "",
    val featureType: String? = "",
    val algorithmic: Boolean,
    val algorithmUsed: String? = "",
    val algorithmFrequency: Int? = null,
    val algorithmFrequencyUnit: String? = "",
    val filterOrder: Int? = null,
    val status: Int? = null,
    val isActive: Boolean? = false,
    val isAddToMediaCenter: Boolean? = false,
    val isOn: Boolean? = null,
    val isFeatureDirectAsscociation: String? = "",
    val filterSetting: FilterSettingDto? = null,
    val isFixed: Boolean? = false,
    val isMediaDashboardFilter: Boolean? = false,
    @SerialName("created_on")
    val createdOn: String? = "",
    @SerialName("updated_on")
    val updatedOn: String? = "",
)
