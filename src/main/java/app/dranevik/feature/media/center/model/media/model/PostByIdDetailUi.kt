/*
 * Holds the details of one post as a UI-layer value that can be sent through an Android Parcel,
 * for example inside a Bundle. Every field is optional, so a partly filled post is still a valid
 * instance.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.ContentJsonUi
import app.dranevik.feature.media.center.model.media.ContentStatusUi
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.LinkUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel read and write code from the constructor properties, so every nested
 * type must be Parcelable or otherwise supported. Most Boolean flags default to false, but
 * showInApp, isMediaCompleted and isContentLocked default to null, so only those three can tell
 * unset apart from false.
 */
@Parcelize
data class PostByIdDetailUi(

    val categoryId: String? = null,

    val channelContentId: String? = null,
    val channelGroupId: String? = null,
    val channelId: String? = null,
    val contentId: String? = null,
    val contentType: String? = null,
    val coverImage: CoverImageUi? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val description: String? = null,
    val filterId: String? = null,
    val isActive: Boolean? = false,
    val isDeleted: Boolean? = false,
    val isEnableScheduling: Boolean? = false,
    val isEnableTargeting: Boolean? = false,
    val isShowChannelPostHeader: Boolean? = false,
    val isShowPreviewImage: Boolean? = false,
    val scheduledDateTime: String? = null,
    val searchKeywords: List<String>? = emptyList(),
    val status: Int? = null,
    val subCategoryId: String? = null,
    val targetingJson: TargetingJsonUi? = null,
    val title: String? = null,
    val updatedBy: String? = null,
    val updatedOn: String? = null,

    val contentJson: ContentJsonUi? = null,
    val isFavorites: Boolean? = false,
    val mediaUrl: String? = null,
    val contentStatus: ContentStatusUi? = null,
    val showInApp: Boolean? = null,
    val isMediaCompleted: Boolean? = null,
    val mediaType: String? = null,
    val mediaTypeTitle: String? = null,
    val mediaCompleted: CompletedUi? = null,
    val link: LinkUi? = null,

    val isContentLocked: Boolean? = null,
    val channelSetting: ChannelSettingUi? = null,
) : Parcelable
