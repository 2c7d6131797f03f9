/*
 * Serializable wrapper whose data field may be absent and then decodes to null.
 */
package app.dranevik.network

import kotlinx.serialization.Serializable

@Serializable
data class DataPayload<T>(
    val data : T? = null
)
