/*
 * Models a serializable response that carries a version, app id, setting name and an optional
 * payload of any type.
 */
package app.dranevik.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the JSON has no "payload" key, contentData defaults to null, and decoding needs a
 * serializer for T.
 */
@Serializable
data class EventMediaCenterPostResponse<T>(
    val version: Int,
    @SerialName("app_id") val appId: Long,
    @SerialName("setting_name") val settingName: String,
    @SerialName(value = "payload") val contentData: T? = null,
)
