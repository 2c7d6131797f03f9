/*
 * Serializable request body pairing an account id with the account it links to.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class LinkAccountRequest(
    val accountId: Long,
    val linkedToAccountId: Long,
)
