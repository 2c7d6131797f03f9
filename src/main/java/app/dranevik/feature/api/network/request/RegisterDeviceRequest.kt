package app.dranevik.feature.api.network.request

import kotlinx.serialization.Serializable

/**
 * Registers this device's push token for the account; deviceType 1 is Android.
 */
@Serializable
data class RegisterDeviceRequest(
    val accountId: Long,
    val deviceType: Int,
    val deviceName: String,
    val deviceVersion: String,
    val token: String? = null
)
