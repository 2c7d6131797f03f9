/*
 * A serializable response carrying only an optional id, which is null when the field is absent.
 */
package app.dranevik.feature.discover.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDeleteUserResponse(
    val id: String? = null,
)
