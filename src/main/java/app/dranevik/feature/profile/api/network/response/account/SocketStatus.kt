/*
 * Status values decoded by constant name.
 */
package app.dranevik.feature.profile.api.network.response.account

import kotlinx.serialization.Serializable

@Serializable
enum class SocketStatus {
    /**
     * Each case is its own constant, so both spellings decode.
     */
    ACTIVE, INACTIVE, active, inactive;
}
