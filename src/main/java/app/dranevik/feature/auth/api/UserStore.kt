/*
 * Declares suspending login and logout hooks with no arguments or results.
 */
package app.dranevik.feature.auth.api

interface UserStore {
    suspend fun login()
    suspend fun logout()
}
