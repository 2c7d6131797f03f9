/*
 * Models a serializable channel setting response whose generic payload is read from the
 * arWhereCond JSON key.
 */
package app.dranevik.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMediaCenterChannelResponse<T>(
    val version: Int,
    @SerialName("app_id") val appId: Long,
    @SerialName("setting_name") val settingName: String,
    @SerialName("arWhereCond") val channelData: T? = null
)
