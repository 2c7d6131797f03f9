/*
 * A token and device id pair, kept as plain values and not serializable.
 */
package app.dranevik.feature.auth.model

data class CustomUrl(
    val token: String,
    val deviceId: String,
)
