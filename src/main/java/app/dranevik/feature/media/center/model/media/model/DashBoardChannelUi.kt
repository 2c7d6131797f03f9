package app.dranevik.feature.media.center.model.media.model

import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import kotlinx.parcelize.Parcelize

/**
 * A channel as the media dashboard and channel screens show it.
 */
@Parcelize
data class DashBoardChannelUi(
    val categoryId: String? = null,
    val channelId: String,
    val channelName: String? = null,
    val channelSorting: String? = null,
    val coverImage: CoverImageUi? = null,
    val description: String? = null,
    val detailsJson: DetailsJsonUi? = null,
    val enableDetails: Boolean = false,
    val enableTargeting: Boolean = false,
    val filterName: String? = null,
    val filterOrder: Int? = null,
    val filterId: String? = null,
    val isDeleted: Boolean = false,
    val searchKeyWords: List<String> = emptyList(),
    val status: Int? = null,
    val subCategoryId: String? = null,
    val targetingJson: TargetingJsonUi? = null,
    val isFavorites: Boolean = false,
    val mediaType: String? = null,
    val url: String? = null,
    val isShowInApp: Boolean = false,
    val isLocked: Boolean = false
) : Parcelable
