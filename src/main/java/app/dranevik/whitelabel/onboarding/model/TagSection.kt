package app.dranevik.whitelabel.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Tag groups shown together; the section of required groups is always open.
 */
@Parcelize
data class TagSection(
    val tagGroupList: List<TagGroupUi>,
    val isAlwaysOpen: Boolean,
) : Parcelable
