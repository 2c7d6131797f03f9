/*
 * Defines three membership roles, written in JSON as the lowercase strings member, admin and
 * owner.
 */
package app.dranevik.core.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Role {
    @SerialName("member")
    MEMBER,

    @SerialName("admin")
    ADMIN,

    @SerialName("owner")
    OWNER
}
