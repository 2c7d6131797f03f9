/*
 * A post body: plain content plus its native blocks, an empty list when the key is absent.
 */
package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class ContentJson(
    val content: String? = null,
    val native: List<Native>? = emptyList()
)
