/*
 * Suspend invoke taking an account id, returning a Try-wrapped Long.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

public interface UnblockUseCase {
    public suspend operator fun invoke(accountId: Long): Try<Long>
}
