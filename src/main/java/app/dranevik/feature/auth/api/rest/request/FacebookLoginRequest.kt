package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request body for Facebook login. */
@Serializable
data class FacebookLoginRequest(
    val token: String,
    val linkedAccountId: Long? = null,
    @SerialName("type") val linkAccountType: LinkAccountType? = null,
)
