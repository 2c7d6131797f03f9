/*
 * Exposes one read-only flag that tells whether the connection is online.
 */
package app.dranevik.feature.chat.model

interface NetworkStatus {
    val isOnline: Boolean
}
