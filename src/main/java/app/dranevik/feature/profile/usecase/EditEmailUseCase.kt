/*
 * Contract that updates the email and returns the resulting Profile wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.Profile
import app.dranevik.network.Try

fun interface EditEmailUseCase {
    suspend operator fun invoke(email: String): Try<Profile>
}
