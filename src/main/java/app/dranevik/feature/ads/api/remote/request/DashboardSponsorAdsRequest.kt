/*
 * Bundles placement, format, language, tag, age, app and audience filters into one
 * kotlinx-serializable value.
 */
package app.dranevik.feature.ads.api.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass all four lists, while the nullable strings default to null; languageList and
 * tagsList serialize under the keys language and tags.
 */
@Serializable
data class DashboardSponsorAdsRequest(
    val placementType : String?=null,
    val format: String?=null,
    @SerialName("language")
    val languageList: List<String>,
    @SerialName("tags")
    val tagsList: List<String>,
    val age: List<String>,
    val appIdList: List<String>,
    val gender: String? = null,
    val category:String?=null,
    val uniqueId:String?=null
)
