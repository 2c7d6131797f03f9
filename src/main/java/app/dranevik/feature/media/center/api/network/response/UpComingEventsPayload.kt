/*
 * Maps one upcoming-event content item from a JSON response onto Kotlin properties through
 * kotlinx.serialization, pairing each snake_case key with a camelCase field. The nested cover
 * image and targeting objects are decoded by their own serializers.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or a nullable type, so decoding fails with a SerializationException if
 * any key is missing or null. Dates and status stay as raw strings and an Int, and nothing here
 * parses or checks them.
 */
@Serializable
data class UpComingEventsPayload(
    @SerialName("category_id")
    val categoryId: String,
    @SerialName("content_id")
    val contentId: String,
    @SerialName("content_type")
    val contentType: String,
    @SerialName("cover_image")
    val coverImage: CoverImage,
    @SerialName("created_by")
    val createdBy: String,
    @SerialName("created_on")
    val createdOn: String,
    @SerialName("description")
    val description: String,
    @SerialName("is_active")
    val isActive: Boolean,
    @SerialName("is_deleted")
    val isDeleted: Boolean,
    @SerialName("is_enable_scheduling")
    val isEnableScheduling: Boolean,
    @SerialName("is_enable_targeting")
    val isEnableTargeting: Boolean,
    @SerialName("is_show_channel_post_header")
    val isShowChannelPostHeader: Boolean,
    @SerialName("is_show_preview_image")
    val isShowPreviewImage: Boolean,
    @SerialName("scheduled_date_time")
    val scheduledDateTime: String,
    @SerialName("search_keywords")
    val searchKeywords: List<String>,
    @SerialName("status")
    val status: Int,
    @SerialName("sub_category_id")
    val subCategoryId: String,
    @SerialName("targeting_json")
    val targetingJson: TargetingJson,
    @SerialName("title")
    val title: String,
    @SerialName("updated_by")
    val updatedBy: String,
    @SerialName("updated_on")
    val updatedOn: String
)
