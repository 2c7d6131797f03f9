/*
 * Single-constant serializable enum decoded into ShareResponse.sharedVia; INTERNAL is its only
 * value.
 */
package app.dranevik.feature.profile.api.constant

import kotlinx.serialization.Serializable

@Serializable
enum class SharedVia {
    INTERNAL,
}
