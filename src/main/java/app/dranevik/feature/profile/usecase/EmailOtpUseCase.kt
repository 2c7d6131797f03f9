/*
 * Contract that requests a one-time code for the given email and returns a String in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface EmailOtpUseCase {
    suspend operator fun invoke(email: String): Try<String>
}
