/*
 * Models a serializable filter setting response whose generic mediaDashboard payload becomes null
 * when that key is missing.
 */
package app.dranevik.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMediaCenterFilterResponse<T>(
    val version: Int,
    @SerialName("app_id") val appId: Long,
    @SerialName("setting_name") val settingName: String,
    val mediaDashboard: T? = null
)
