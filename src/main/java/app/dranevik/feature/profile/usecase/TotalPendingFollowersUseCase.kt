/*
 * Suspend invoke taking an account id, returning a Try-wrapped Int.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

public interface TotalPendingFollowersUseCase {
    public suspend operator fun invoke(accountId: Long): Try<Int>
}
