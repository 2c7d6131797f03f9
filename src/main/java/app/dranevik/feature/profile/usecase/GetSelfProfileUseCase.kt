/*
 * Contract with no arguments that returns the Profile wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.Profile
import app.dranevik.network.Try

fun interface GetSelfProfileUseCase {
    suspend operator fun invoke(): Try<Profile>
}
