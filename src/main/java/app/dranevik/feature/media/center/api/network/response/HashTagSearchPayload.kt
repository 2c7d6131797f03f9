/*
 * Models one hashtag search record from a network response, decoded by kotlinx.serialization, with
 * each JSON key bound to a property through @SerialName.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a response that leaves out any key still
 * decodes. A missing key gives null, except search_keywords, which gives an empty list when absent
 * but null when the JSON sends an explicit null. The searchValue property reads the key searcvalue
 * exactly as spelled. CoverImage, DetailsJson and TargetingJson are decoded as nested objects.
 */
@Serializable
data class HashTagSearchPayload(
    @SerialName("channel_id") val channelId: String? = null,
    @SerialName("channel_name") val channelName: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("search_keywords") val searchKeywords: List<String>? = emptyList(),
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("sub_category_id") val subCategoryId: String? = null,
    @SerialName("cover_image") val coverImage: CoverImage? = null,
    @SerialName("enable_details") val enableDetails: Boolean? = null,
    @SerialName("details_json") val detailsJson: DetailsJson? = null,
    @SerialName("channel_sorting") val channelSorting: String? = null,
    @SerialName("enable_targeting") val enableTargeting: Boolean? = null,
    @SerialName("targeting_json") val targetingJson: TargetingJson? = null,
    @SerialName("status") val status: Int? = null,
    @SerialName("is_deleted") val isDeleted: Boolean? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_on") val createdOn: String? = null,
    @SerialName("updated_by") val updatedBy: String? = null,
    @SerialName("updated_on") val updatedOn: String? = null,
    @SerialName("media_type") val mediaType: String? = null,
    @SerialName("display_order") val displayOrder: Int? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("is_show_in_app") val isShowInApp: Boolean? = null,
    @SerialName("migration") val migration: String? = null,
    @SerialName("is_auto_sort") val isAutoSort: Boolean? = null,
    @SerialName("app_id") val appId: Long? = null,
    @SerialName("searcvalue") val searchValue: String? = null,
    @SerialName("keyword") val keyword: String? = null,
    @SerialName("islocked") val isLocked: Boolean? = null
)
