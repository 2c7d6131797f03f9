/*
 * Parcelable highlight linked to a group by groupId. isCustom may be null here, whereas
 * HighlightsKey needs a non-null value.
 */
package app.dranevik.feature.highlight.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Highlight(
    val groupId: String,
    val highlightId: String,
    val icon: String,
    val isCustom: Boolean?,
    val title: String
): Parcelable
