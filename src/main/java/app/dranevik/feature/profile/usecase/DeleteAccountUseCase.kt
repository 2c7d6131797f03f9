/*
 * Contract with no arguments that deletes the account and returns a String wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface DeleteAccountUseCase {
    suspend operator fun invoke(): Try<String>
}
