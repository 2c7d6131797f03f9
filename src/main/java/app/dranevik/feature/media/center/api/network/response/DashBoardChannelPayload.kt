/*
 * Holds one channel entry from a network response as a kotlinx.serialization data class, mapping
 * each snake_case JSON key to a camelCase property through @SerialName. Nested objects decode into
 * the CoverImage, DetailsJson and TargetingJson types.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only channel_id has no default, so decoding fails if that key is absent. For the flag fields, an
 * absent key yields false but an explicit JSON null yields null, so callers must handle three
 * states. For example, with no is_deleted key, isDeleted is false, while "is_deleted": null gives
 * null.
 */
@Serializable
data class DashBoardChannelPayload(
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("channel_id") val channelId: String,
    @SerialName("channel_name") val channelName: String? = null,
    @SerialName("channel_sorting") val channelSorting: String? = null,
    @SerialName("cover_image") val coverImage: CoverImage? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("created_on") val createdOn: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("details_json") val detailsJson: DetailsJson? = null,
    @SerialName("enable_details") val enableDetails: Boolean? = false,
    @SerialName("enable_targeting") val enableTargeting: Boolean? = false,
    @SerialName("filtername") val filterName: String? = null,
    @SerialName("filterorder") val filterOrder: Int? = null,
    @SerialName("filter_id") val filterId: String? = null,
    @SerialName("is_deleted") val isDeleted: Boolean? = false,
    @SerialName("search_keywords") val searchKeywords: List<String>? = emptyList(),
    @SerialName("status") val status: Int? = null,
    @SerialName("sub_category_id") val subCategoryId: String? = null,
    @SerialName("targeting_json") val targetingJson: TargetingJson? = null,
    @SerialName("updated_by") val updatedBy: String? = null,
    @SerialName("updated_on") val updatedOn: String? = null,
    @SerialName("isfavorities") val isFavorites: Boolean? = false,
    @SerialName("media_type") val mediaType: String? = null,
    @SerialName("islocked") val isLocked: Boolean? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("is_show_in_app") val isShowInApp: Boolean? = null
)
