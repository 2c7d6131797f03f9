/*
 * Holds the targeting fields of a sponsor-ads request for kotlinx.serialization, which writes each
 * property under its SerialName key, so languageList travels as "language".
 */
package app.dranevik.feature.ads.api.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four lists have no default and must be passed, while the five strings default to null.
 */
@Serializable
data class SpotlightSponsorAdsRequest(
    @SerialName("placementType")
    val placementType: String? = null,
    @SerialName("format")
    val format: String?=null,
    @SerialName("language")
    val languageList: List<String>,
    @SerialName("tags")
    val tagsList: List<String>,
    @SerialName("age")
    val ageList: List<String>,
    @SerialName("appIdList")
    val appIdList: List<String>,
    @SerialName("gender")
    val gender: String? = null,
    @SerialName("category")
    val category: String?=null,
    @SerialName("uniqueId")
    val uniqueId: String? = null,
)
