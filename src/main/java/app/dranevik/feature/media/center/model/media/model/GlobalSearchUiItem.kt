/*
 * Holds one global-search row and moves it through a Parcel by hand. writeToParcel puts all thirty
 * properties into a list in constructor order and writes each one with writeValue. CREATOR
 * rebuilds the item by calling next() thirty times, so each value it reads fills the constructor
 * parameter at the same position. Adding, removing or moving a property means changing both lists
 * together; otherwise values land in the wrong fields.
 */
package app.dranevik.feature.media.center.model.media.model

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi

/**
 * A channel or a post found by the global search; title is the channel's name or the post's
 * title, and isPost tells the two apart.
 */
data class GlobalSearchUiItem(
    val categoryId: String? = null,
    val channelId: String? = null,
    val contentId: String? = null,
    val title: String? = null,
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
    val isLocked: Boolean? = null,
    val isPost: Boolean = false,
) : SearchUiItem, Parcelable {

    /**
     * writeValue tags each value with its type, so the creator reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue accepts only types Parcel knows, such as strings, boxed numbers, lists, and
        // Parcelable or Serializable objects. coverImage, detailsJson and targetingJson must
        // therefore be one of these, or writing throws. Nulls are written as null and read back as
        // null.
        listOf(
            categoryId, channelId, contentId, title, channelSorting, coverImage, createdBy,
            createdOn, description, detailsJson, searchKeywords, status, subCategoryId,
            targetingJson, enableDetails, enableTargeting, isDeleted, updatedBy, updatedOn,
            mediaType, displayOrder, url, isShowInApp, migration, isAutoSort, appId, searchValue,
            keyword, isLocked, isPost
        ).forEach(parcel::writeValue)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Reads the next tagged value with this class's loader, which Parcelable values need in
         * order to be rebuilt. T is inferred from the constructor parameter at each call.
         */
        private fun <T> Parcel.next(): T = readValue(GlobalSearchUiItem::class.java.classLoader) as T

        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSearchUiItem> = object : Parcelable.Creator<GlobalSearchUiItem> {
            override fun createFromParcel(parcel: Parcel): GlobalSearchUiItem = with(parcel) {
                GlobalSearchUiItem(
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next(),
                    next(), next(), next(), next(), next(), next(), next(), next(), next(), next()
                )
            }

            override fun newArray(size: Int): Array<GlobalSearchUiItem?> = arrayOfNulls(size)
        }
    }
}
