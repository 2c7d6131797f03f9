/*
 * Holds one library channel decoded from a JSON response, with each property tied to a snake_case
 * key through @SerialName so Kotlin names can change without changing the wire format. The nested
 * cover, details and targeting objects decode through their own serializable types.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON decodes to null. The exception is
 * searchKeywords, which becomes an empty list when absent but stays null when the key holds an
 * explicit null, so callers must handle both.
 */
@Serializable
data class ViewLibraryResponse(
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
    @SerialName("app_id") val appId: Long? = null
)
