/*
 * Holds one filter or section settings record decoded from JSON by kotlinx.serialization,
 * including an optional nested list of FilterJsonDto entries.
 */
package app.dranevik.whitelabel.onboarding.api.response.discover

import kotlinx.serialization.Serializable

/**
 * Every property except algorithmic has a default, so a missing key becomes an empty string, false
 * or null, while input lacking algorithmic fails to decode.
 */
@Serializable
data class SettingsDto(
    val filterId: String? = "",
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
    val filterJson: List<FilterJsonDto>? = null,
    val isFixed: Boolean? = false,

    )
