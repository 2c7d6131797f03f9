/*
 * Contract that blocks the account with the given id and returns a BlockUserResponse wrapped in
 * Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.profile.BlockUserResponse
import app.dranevik.network.Try

fun interface BlockUserUseCase {
    suspend operator fun invoke(accountId: Long): Try<BlockUserResponse>
}
