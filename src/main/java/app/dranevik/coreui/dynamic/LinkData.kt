/*
 * Serializable link payload; url and target option default to null, so missing fields decode as
 * null.
 */
package app.dranevik.coreui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class LinkData(
    val url: String? = null,
    val targetOption: String? = null,
)
