/*
 * Enumerates six notification kinds; declaration order fixes each constant's ordinal.
 */
package app.dranevik.feature.profile.model

enum class NotificationType{
    LIKE, COMMENT, CHAT, FOLLOWER, TAGGED, JOIN
}
