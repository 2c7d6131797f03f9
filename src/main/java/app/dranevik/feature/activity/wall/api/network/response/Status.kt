/*
 * Matches the wire strings "active" and "deactivated" to the two constants through their
 * SerialName annotations.
 */
package app.dranevik.feature.activity.wall.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Account status carried by the "ACCOUNT_DEACTIVATE" live event.
 */
@Serializable
enum class Status {
    @SerialName("active")
    ACTIVE,

    @SerialName("deactivated")
    DEACTIVATED,
}
