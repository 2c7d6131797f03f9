/*
 * Enumerates the two account kinds: discoverable and normal.
 */
package app.dranevik.feature.profile.model

enum class AccountType {
    DISCOVERABLE,
    NORMAL // Обычный
}
