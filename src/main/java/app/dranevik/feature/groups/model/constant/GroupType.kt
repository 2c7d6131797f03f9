/*
 * Declaration order gives ordinals PUBLIC 0, PRIVATE 1, SECRET 2.
 */
package app.dranevik.feature.groups.model.constant

/**
 * Who can see and join a group: anyone, by request, or by invitation only.
 */
enum class GroupType {
    PUBLIC,
    PRIVATE,
    SECRET
}
