/*
 * Whether a user is active, each value carrying an uppercase string equal to its name.
 */
package app.dranevik.core.status

enum class UserActiveStatus(val status: String) {
    ACTIVE("ACTIVE"), INACTIVE("INACTIVE")
}
