/*
 * Declares a suspending, callable contract with the same shape for checking one phone string.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface CheckPhoneUseCase {
    suspend operator fun invoke(phone: String): Try<String>
}
