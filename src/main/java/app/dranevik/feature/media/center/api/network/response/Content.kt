/*
 * Describes one content item from a media-center network response, decoded from JSON with
 * kotlinx.serialization. Each property is tied to a fixed JSON key by its SerialName. Most keys
 * are snake_case, but a few such as isFavorites, mediaType, showinapp and islocked use other
 * spellings, so each key must match the server exactly. Nested objects (cover image, targeting,
 * content JSON, status, completion and link) are decoded into their own serializable types.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, only channel_id and status must appear in the payload, because they
 * have no default; status may still be an explicit null. Missing flags fall back to false, or to
 * null for showinapp, is_completed and islocked, and a missing search_keywords becomes an empty
 * list. An explicit JSON null still yields null for every nullable field, so readers must handle
 * both null and the default.
 */
@Serializable
data class Content(
    @SerialName("channel_id")
    val channelId: String,
    @SerialName("category_id")
    val categoryId: String? = null,
    @SerialName("content_id")
    val contentId: String? = null,
    @SerialName("content_type")
    val contentType: String? = null,
    @SerialName("cover_image")
    val coverImage: CoverImage? = null,
    @SerialName("created_by")
    val createdBy: String? = null,
    @SerialName("created_on")
    val createdOn: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("is_active")
    val isActive: Boolean? = false,
    @SerialName("is_deleted")
    val isDeleted: Boolean? = false,
    @SerialName("is_enable_scheduling")
    val isEnableScheduling: Boolean? = false,
    @SerialName("is_enable_targeting")
    val isEnableTargeting: Boolean? = false,
    @SerialName("is_show_channel_post_header")
    val isShowChannelPostHeader: Boolean? = false,
    @SerialName("is_show_preview_image")
    val isShowPreviewImage: Boolean? = false,
    @SerialName("scheduled_date_time")
    val scheduledDateTime: String? = null,
    @SerialName("search_keywords")
    val searchKeywords: List<String>? = listOf(),
    @SerialName("status")
    val status: Int?,
    @SerialName("sub_category_id")
    val subCategoryId: String?= null,
    @SerialName("targeting_json")
    val targetingJson: TargetingJson? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("updated_by")
    val updatedBy: String? = null,
    @SerialName("updated_on")
    val updatedOn: String? = null,
    @SerialName("content_json")
    val contentJson: ContentJson? = null,
    @SerialName("isFavorites")
    val isFavorites: Boolean? = false,
    @SerialName("media_url")
    val mediaUrl: String? = null,
    @SerialName("content_status")
    val contentStatus: ContentStatus? = null,
    @SerialName("showinapp")
    val showInApp: Boolean? = null,
    @SerialName("is_completed")
    val isMediaCompleted: Boolean? = null,
    @SerialName("mediaType")
    val mediaType: String? = null,
    @SerialName("mediaTypeTitle")
    val mediaTypeTitle: String? = null,
    @SerialName("completed")
    val mediaCompleted: Completed? = null,
    @SerialName("link")
    val link: Link? = null,
    @SerialName("islocked")
    val isContentLocked: Boolean? = null,
    @SerialName("channel_name")
    val channelName: String? = null
)
