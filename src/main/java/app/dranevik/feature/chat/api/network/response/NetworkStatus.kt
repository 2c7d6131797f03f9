/*
 * Two-state user presence, carried on a message through MessageItem.userNetworkStatus.
 */
package app.dranevik.feature.chat.api.network.response

enum class NetworkStatus {
    ACTIVE, INACTIVE
}
