package app.dranevik.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The link's parameters, under the keys the branch link processors read.
 */
@Serializable
data class Payload(
    @SerialName("sharetype")
    val shareType: String,
    @SerialName("sharetypeid")
    val shareTypeId: String? = null
)
