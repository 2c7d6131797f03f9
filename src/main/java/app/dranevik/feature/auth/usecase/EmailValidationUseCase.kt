/*
 * Declares a suspending validation of one email string that returns Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface EmailValidationUseCase {
    suspend operator fun invoke(email: String): Try<String>
}
