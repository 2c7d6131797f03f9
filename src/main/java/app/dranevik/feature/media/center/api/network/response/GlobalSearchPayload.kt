/*
 * Describes one search result item decoded from a network response with kotlinx.serialization.
 * Each payload key is mapped by SerialName to a Kotlin property. Every property has a default, so
 * a key missing from the payload leaves its property at null, or at an empty list for
 * search_keywords. The nested cover_image, details_json and targeting_json objects decode through
 * their own serializable types.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are matched exactly as written in SerialName, so "searcvalue" fills searchValue and "title"
 * fills postTitle. Renaming a property leaves its key unchanged, but editing a SerialName does
 * change it. An explicit null for search_keywords overrides the empty-list default, so callers
 * still need a null check.
 */
@Serializable
data class GlobalSearchPayload(
    @SerialName("channel_id")      val channelId: String? = null,
    @SerialName("content_id")      val contentId: String? = null,
    @SerialName("channel_name")    val channelName: String? = null,
    @SerialName("description")     val description: String? = null,
    @SerialName("search_keywords") val searchKeywords: List<String>? = emptyList(),
    @SerialName("category_id")     val categoryId: String? = null,
    @SerialName("sub_category_id") val subCategoryId: String? = null,
    @SerialName("cover_image")     val coverImage: CoverImage? = null,
    @SerialName("enable_details")  val enableDetails: Boolean? = null,
    @SerialName("details_json")    val detailsJson: DetailsJson? = null,
    @SerialName("channel_sorting") val channelSorting: String? = null,
    @SerialName("enable_targeting")val enableTargeting: Boolean? = null,
    @SerialName("targeting_json")  val targetingJson: TargetingJson? = null,
    @SerialName("status")          val status: Int? = null,
    @SerialName("is_deleted")      val isDeleted: Boolean? = null,
    @SerialName("created_by")      val createdBy: String? = null,
    @SerialName("created_on")      val createdOn: String? = null,
    @SerialName("updated_by")      val updatedBy: String? = null,
    @SerialName("updated_on")      val updatedOn: String? = null,
    @SerialName("media_type")      val mediaType: String? = null,
    @SerialName("display_order")   val displayOrder: Int? = null,
    @SerialName("url")             val url: String? = null,
    @SerialName("is_show_in_app")  val isShowInApp: Boolean? = null,
    @SerialName("migration")       val migration: String? = null,
    @SerialName("is_auto_sort")    val isAutoSort: Boolean? = null,
    @SerialName("app_id")          val appId: Long? = null,
    @SerialName("searcvalue")      val searchValue: String? = null,
    @SerialName("keyword")         val keyword: String? = null,
    @SerialName("islocked")        val isLocked: Boolean? = null,
    @SerialName("title")           val postTitle: String? = null
)
