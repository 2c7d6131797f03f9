/*
 * Maps one tag member JSON object onto four required properties.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults or nullable types, each key must be present and non-null when decoding.
 */
@Serializable
data class TagsMember(
    @SerialName("handle")
    val handle: String,
    @SerialName("accountId")
    val accountId: Int,
    @SerialName("userName")
    val userName: String,
    @SerialName("email")
    val email: String,
)
