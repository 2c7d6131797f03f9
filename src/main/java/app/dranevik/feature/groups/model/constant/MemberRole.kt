/*
 * The roles a group member can hold: owner, admin or member.
 */
package app.dranevik.feature.groups.model.constant

enum class MemberRole {
    OWNER,
    ADMIN,
    MEMBER
}
