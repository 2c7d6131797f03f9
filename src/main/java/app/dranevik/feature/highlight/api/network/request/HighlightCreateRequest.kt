/*
 * Create body with a required icon, which is serialized under the camel-case key iconImage, unlike
 * the snake_case keys.
 */
package app.dranevik.feature.highlight.api.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HighlightCreateRequest(
    @SerialName("title") val title: String,
    @SerialName("category_id") val categoryId: String,
    @SerialName("iconImage") val iconImage: Media,
)
