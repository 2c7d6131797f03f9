/*
 * Serializable link mode whose JSON values come from @SerialName, not from the Kotlin constant
 * names.
 */
package app.dranevik.feature.auth.api.rest.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkAccountType {
    @SerialName("signup")
    SIGN_UP,

    @SerialName("login")
    LOGIN,
}
