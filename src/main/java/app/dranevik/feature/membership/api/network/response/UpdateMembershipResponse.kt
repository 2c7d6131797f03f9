/*
 * Holds the reply to a membership update; when the "success" field is absent it deserializes to
 * null.
 */
package app.dranevik.feature.membership.api.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMembershipResponse(@SerialName("success") val success: Boolean? = null)
