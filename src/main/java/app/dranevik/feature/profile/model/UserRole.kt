/*
 * Lists the two account roles, ADMIN and USER, as fixed enum constants.
 */
package app.dranevik.feature.profile.model

enum class UserRole {
    ADMIN, USER
}
