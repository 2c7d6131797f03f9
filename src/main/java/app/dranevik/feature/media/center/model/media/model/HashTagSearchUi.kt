package app.dranevik.feature.media.center.model.media.model

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import kotlinx.parcelize.Parcelize

/**
 * A channel found by a hashtag search; searchValue echoes the hashtag searched for.
 */
@Parcelize
data class HashTagSearchUi(
    val categoryId: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val channelSorting: String? = null,
    val coverImage: CoverImageUi? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val description: String? = null,
    val detailsJson: DetailsJsonUi? = null,
    val searchKeywords: List<String>? = emptyList(),
    val status: Int? = null,
    val subCategoryId: String? = null,
    val targetingJson: TargetingJsonUi? = null,
    val enableDetails: Boolean? = null,
    val enableTargeting: Boolean? = null,
    val isDeleted: Boolean? = null,
    val updatedBy: String? = null,
    val updatedOn: String? = null,
    val mediaType: String? = null,
    val displayOrder: Int? = null,
    val url: String? = null,
    val isShowInApp: Boolean? = null,
    val migration: String? = null,
    val isAutoSort: Boolean? = null,
    val appId: Long? = null,
    val searchValue: String? = null,
    val keyword: String? = null,
    val isLocked: Boolean? = null
) : Parcelable
