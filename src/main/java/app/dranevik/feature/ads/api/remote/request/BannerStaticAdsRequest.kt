/*
 * Defines the serializable body of a static banner ad request, whose JSON keys are fixed by
 * SerialName, so languageList, tagsList and ageList are written as "language", "tags" and "age".
 */
package app.dranevik.feature.ads.api.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The four lists have no defaults and must always be passed, even if empty, while each nullable
 * string defaults to null.
 */
@Serializable
data class BannerStaticAdsRequest(
    @SerialName("placementType")
    val placementType: String? = null,
    @SerialName("format")
    val format: String? = null,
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
    val category: String? = null,
    @SerialName("uniqueId")
    val uniqueId: String? = null
)
