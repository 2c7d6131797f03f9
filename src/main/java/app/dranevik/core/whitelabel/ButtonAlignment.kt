/*
 * Vertical button placement, serialized under the lowercase names top, middle and bottom.
 */
package app.dranevik.core.whitelabel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonAlignment {
    @SerialName("top") TOP,
    @SerialName("middle") MIDDLE,
    @SerialName("bottom") BOTTOM,
}
