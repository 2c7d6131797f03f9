/*
 * Holds one highlight entry decoded from JSON by kotlinx.serialization, including a nullable
 * BottomNavRouter value and a required custom flag.
 */
package app.dranevik.feature.highlight.api.network.response

import app.dranevik.core.whitelabel.router.BottomNavRouter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent groupId or coverImage keys decode as null; the JSON key coverImage fills backgroundImage
 * and iconImage fills icon.
 */
@Serializable
data class HighlightInfoResponse(
    @SerialName("highlightId")
    val highlightId: String,
    @SerialName("title")
    val title: String?,
    @SerialName("groupId")
    val groupId: String? = null,
    @SerialName("coverImage")
    val backgroundImage: String? = null,
    @SerialName("iconImage")
    val icon: String?,
    @SerialName("router")
    val router: BottomNavRouter?,
    @SerialName("is_custom")
    val isCustom: Boolean
)
