/*
 * Serializable request with a required handle; the follow, group and room fields are optional and
 * default to null.
 */
package app.dranevik.feature.profile.api.network.request.account

import kotlinx.serialization.Serializable

@Serializable
data class HandleSearchAccount(
    val handle: String,
    val isFollow: Boolean? = null,
    val groupId: Long? = null,
    val roomId: String? = null,
)
