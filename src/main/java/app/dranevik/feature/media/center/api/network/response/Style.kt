/*
 * Text styling of a native block. The three flags default to false and the other fields to null
 * when keys are missing.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class Style(
    val backgroundColor: String? = null,
    val bold: Boolean? = false,
    val color: String? = null,
    val italic: Boolean? = false,
    val position: String? = null,
    val size: String? = null,
    val underline: Boolean? = false
)
