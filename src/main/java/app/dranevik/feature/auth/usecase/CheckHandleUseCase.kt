/*
 * Declares a suspending, callable contract that checks one handle string and returns Try<String>.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.network.Try

interface CheckHandleUseCase {
    suspend operator fun invoke(handle: String): Try<String>
}
