/*
 * Follow relationship states, including a request that has not yet been accepted.
 */
package app.dranevik.core.status

enum class FollowStatus {
    FOLLOWER, FOLLOW_REQUESTED, NOT_FOLLOWER
}
