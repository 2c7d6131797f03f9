/*
 * Serializable wrapper whose single data key holds the MakeAdmin payload.
 */
package app.dranevik.feature.chat.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class MakeAdminData(
    val data: MakeAdmin
)
