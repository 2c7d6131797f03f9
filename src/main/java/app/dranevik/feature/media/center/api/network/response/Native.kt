package app.dranevik.feature.media.center.api.network.response

import kotlinx.serialization.Serializable

/**
 * One block of a channel or post body: text, image, audio, video, list or link.
 */
@Serializable
data class Native(
    val type: String? = null,
    val text: String? = null,
    val src: String? = null,
    val tag: String? = null,
    val link: String? = null,
    val style: Style? = null,
    val action: Action? = null,
    val router: Router? = null,
    val list: List<String>? = emptyList(),
    val bulletType: String? = null,
    val title: String? = null,
    val channelMediaId: String? = null
)
