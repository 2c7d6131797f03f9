/*
 * Parcelable pair of a category id and a group's name.
 */
package app.dranevik.feature.highlight.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightGroupShort(
    val categoryId: String,
    val groupName: String,
): Parcelable
