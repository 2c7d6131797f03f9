/*
 * Suspend invoke taking an account id and a handle, returning a Try-wrapped String.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

public interface ShareAccountUseCase {
    public suspend operator fun invoke(accountId: Long, handle: String): Try<String>
}
