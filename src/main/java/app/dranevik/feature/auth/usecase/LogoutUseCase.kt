/*
 * Declares a parameterless suspending logout that returns Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface LogoutUseCase {
    suspend operator fun invoke(): Try<String>
}
