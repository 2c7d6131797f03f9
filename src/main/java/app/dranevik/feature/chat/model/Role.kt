/*
 * Three fixed member roles; Room keeps its memberRole as plain String.
 */
package app.dranevik.feature.chat.model

enum class Role {
    ADMIN, OWNER, MEMBER
}
