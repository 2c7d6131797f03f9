/*
 * Deserializable Vimeo file entry; each field is nullable and defaults to an empty string when its
 * JSON key is absent.
 */
package app.dranevik.coreui.dynamic.vimeoextractor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Files(
    @SerialName("type")
    val type: String? = "",
    @SerialName("link")
    val link: String? = "",
    @SerialName("public_name")
    val publicName: String? = "",
)
