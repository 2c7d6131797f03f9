/*
 * Contract taking the old password, the new one and the email, returning a String in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface ChangePasswordUseCase {
    suspend operator fun invoke(old: String, password: String, email: String): Try<String>
}
