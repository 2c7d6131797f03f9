/*
 * Serializable payload carrying only an account id, encoded under its property name.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class ChangeAccountRequest(
    val accountId: Long,
)
