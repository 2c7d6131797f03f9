/*
 * Serializable enum of four outcomes; decoding maps each incoming string onto the constant with
 * the same name.
 */
package app.dranevik.feature.profile.api.constant

import kotlinx.serialization.Serializable

/** Outcome of a follow or unfollow event; constant names are the wire values. */
@Serializable
enum class FollowRequestStatus {
    FOLLOWED,
    ALREADY_FOLLOWING,
    FOLLOW_REQUESTED,
    USER_UNFOLLOWED,
}
