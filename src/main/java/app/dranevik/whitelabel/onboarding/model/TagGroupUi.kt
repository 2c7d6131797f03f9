/*
 * Parcelable tag group for the UI, holding the group settings and its list of tags.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A tag group with its tags; the display title falls back to the group name when the group has
 * no title of its own.
 */
@Parcelize
data class TagGroupUi(
    val categoryId: Int,
    val multiSelect: Boolean,
    val onboarding: Boolean,
    val requiredTag: Boolean,
    val status: Boolean,
    val tagCategory: String,
    val tagCount: Int,
    val tagGroupId: Int,
    val groupName: String,
    val tagGroupTitle: String,
    val tagItemList: List<TagUi>,
) : Parcelable {
    /**
     * The property has no backing field, so nothing is written to the parcel for it; it is
     * recomputed on every read, e.g. an empty tagGroupTitle with groupName Sports gives Sports.
     */
    @IgnoredOnParcel
    val displayTitle: String
        get() = tagGroupTitle.ifEmpty { groupName }
}
