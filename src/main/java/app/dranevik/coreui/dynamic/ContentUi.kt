package app.dranevik.coreui.dynamic

import android.os.Parcelable
import app.dranevik.whitelabel.onboarding.model.Router
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One piece of a dynamic page (text, video, audio, image, button, link, list, file, ...), as the
 * backend sends it; [type] is one of [DynamicContentType]'s type strings.
 */
@Parcelize
@Serializable
data class ContentUi(
    val type: String? = null,
    val text: String? = null,
    val src: String? = null,
    val style: StyleUi? = null,
    val list: List<String> = emptyList(),
    val action: ActionUi? = null,
    val channelMediaId: String? = null,
    val link: String? = null,
    val linkTitle: String? = null,
    val tag: String? = null,
    val router: Router? = null,
    val title: String? = null,
    val bulletType: String? = null,
) : Parcelable
