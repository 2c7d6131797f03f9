/*
 * Button shapes, serialized under the lowercase names square and pill.
 */
package app.dranevik.core.whitelabel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonShape {
    @SerialName("square") SQUARE,
    @SerialName("pill") PILL,
}
