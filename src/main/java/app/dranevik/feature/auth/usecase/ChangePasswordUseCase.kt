/*
 * Declares a suspending, callable contract that changes a password from a token, email and
 * password.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface ChangePasswordUseCase {
    suspend operator fun invoke(token: String, email: String, password: String): Try<String>
}
