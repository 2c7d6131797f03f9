/*
 * Parcelable pairing of one group with exactly one Highlight in the field named highlights.
 */
package app.dranevik.feature.highlight.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighlightInfo(
    val group: HighlightGroupShort,
    val highlights: Highlight,
): Parcelable
