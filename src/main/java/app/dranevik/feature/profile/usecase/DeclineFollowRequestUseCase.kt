/*
 * Mirror of ApproveFollowRequestUseCase: it takes a follow id and returns a list of Ints in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

fun interface DeclineFollowRequestUseCase {
    suspend operator fun invoke(followId: Long): Try<List<Int>>
}
