/*
 * Contract with no arguments that returns a list of ProfileResponse items wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.ProfileResponse
import app.dranevik.network.Try

fun interface GetAccountListUsecase {
    suspend operator fun invoke(): Try<List<ProfileResponse>>
}
