/*
 * Carries one channel post between Android components with hand-written Parcelable code.
 * writeToParcel pushes all 42 constructor properties through Parcel.writeValue in constructor
 * order, and CREATOR reads them back with 42 untyped next() calls that fill the constructor by
 * position. The two sides must stay in step: adding, removing or reordering a property needs the
 * same change in both places. A mismatch shows only at run time, as a cast failure or as values
 * landing in the wrong fields.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.model.CompletedUi

/**
 * One post of a channel. The vars at the end are not from the server: the channel's pacing
 * (ChannelPostsPagingSource) and the list's view holder set them to lock, open or tick a post.
 */
data class ContentUi(
    val categoryId: String? = null,
    val channelId: String = "",
    val contentId: String? = null,
    val contentType: String? = null,
    val coverImage: CoverImageUi? = null,
    val createdBy: String? = null,
    val createdOn: String? = null,
    val description: String? = null,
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
    var contentStatus: ContentStatusUi? = null,
    val showInApp: Boolean? = null,
    var isMediaCompleted: Boolean? = null,
    val mediaType: String? = null,
    val mediaTypeTitle: String? = null,
    val mediaCompleted: CompletedUi? = null,
    val link: LinkUi? = null,
    val isContentLocked: Boolean? = null,
    val channelName: String? = null,
    val enableCtaButton: Boolean? = null,
    val enableCtaTitle: String? = null,
    val channelMediaId: String? = null,
    var islocked: Boolean? = false,
    var isInProgress: Boolean = false,
    var isCompleted: Boolean? = false,
    var isClickable: Boolean? = null,
    var isPacingLockClicked: Boolean? = null,
) : Parcelable {

    /**
     * Every field goes through writeValue, which tags each value with its type (null included), so
     * the reader takes them back in the same order without flags of its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping two neighbours of the same type here, such as createdBy and createdOn, raises
        // no error; the reader would simply exchange their values.
        listOf(
            categoryId, channelId, contentId, contentType, coverImage, createdBy, createdOn,
            description, isActive, isDeleted, isEnableScheduling, isEnableTargeting,
            isShowChannelPostHeader, isShowPreviewImage, scheduledDateTime, searchKeywords, status,
            subCategoryId, targetingJson, title, updatedBy, updatedOn, contentJson, isFavorites,
            mediaUrl, contentStatus, showInApp, isMediaCompleted, mediaType, mediaTypeTitle,
            mediaCompleted, link, isContentLocked, channelName, enableCtaButton, enableCtaTitle,
            channelMediaId, islocked, isInProgress, isCompleted, isClickable, isPacingLockClicked
        ).forEach(parcel::writeValue)
    }

    // Nothing here holds a file descriptor, so the content flags are 0.
    override fun describeContents(): Int = 0

    // The unchecked cast in next() is the only reason the warning is suppressed for the whole
    // companion.
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<ContentUi> {
        /**
         * Reads the next tagged value with ContentUi's class loader, so nested app Parcelables
         * such as CompletedUi can be found by class name. T is inferred per argument from the
         * parameter at that position, and the cast is unchecked.
         */
        private fun <T> Parcel.next(): T = readValue(ContentUi::class.java.classLoader) as T

        override fun createFromParcel(parcel: Parcel): ContentUi = with(parcel) {
            // Kotlin evaluates arguments left to right, so the n-th next() fills the n-th
            // parameter and matches the n-th entry written. For example, the 26th call reads
            // contentStatus and the 39th reads the non-null isInProgress.
            ContentUi(
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                next(), next()
            )
        }

        /**
         * Array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<ContentUi?> = arrayOfNulls(size)
    }
}
