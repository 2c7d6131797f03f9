/*
 * Declares setting a password from a token and a password, returning Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface SetPasswordUseCase {
    suspend operator fun invoke(token: String, password: String): Try<String>
}
