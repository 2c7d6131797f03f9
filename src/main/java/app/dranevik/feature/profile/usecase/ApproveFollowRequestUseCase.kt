/*
 * Contract that approves a follow request by its id and returns a list of Ints wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface ApproveFollowRequestUseCase {
    suspend operator fun invoke(followId: Long): Try<List<Int>>
}
