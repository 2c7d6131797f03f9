/*
 * Holds the show-to and hide-from audience lists and flags for a media item, decoded from a
 * network response.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, isShowTo has no default, so the "is_show_to" key must be present,
 * though it may be null.
 */
@Serializable
data class Visibility(
    val hideFrom: List<String>? = listOf(),
    val hide_from: List<String>? = listOf(),
    @SerialName("is_show_to")
    val isShowTo: Boolean?,
    val operation: String? = null,
    val showTo: List<String>? = listOf(),
    val show_to: List<String>? = listOf()
)
