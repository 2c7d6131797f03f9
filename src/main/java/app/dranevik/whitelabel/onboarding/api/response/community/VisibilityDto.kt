/*
 * Maps a JSON visibility object with snake_case keys onto Kotlin properties through
 * kotlinx.serialization.
 */
package app.dranevik.whitelabel.onboarding.api.response.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so decoding needs each of the four keys.
 */
@Serializable
data class VisibilityDto(
    @SerialName("show_to")
    val showTo: List<String>,
    @SerialName("operation")
    val operation: String,
    @SerialName("hide_from")
    val hideFrom: List<String>,
    @SerialName("is_show_to")
    val isShowTo: Boolean

)
