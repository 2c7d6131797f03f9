/*
 * Serializable model of one content block, holding its text, type, depth, style and entity ranges
 * and extra data under matching JSON keys.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null or to empty lists.
 */
@Serializable
data class BlocksUi(
    @SerialName("key")
    val key: String? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("depth")
    val depth: Int? = null,
    @SerialName("inlineStyleRanges")
    val inlineStyleRanges: List<InlineStyleRangesUi>? = emptyList(),
    @SerialName("data")
    val `data`: DataUi? = null,
    @SerialName("entityRanges")
    val entityRanges: List<EntityRange>? = emptyList(),
)
