/*
 * Tells creating a new account apart from signing in to an existing one.
 */
package app.dranevik.core.status

enum class AuthMethod {
    SIGN_UP, SIGN_IN
}
