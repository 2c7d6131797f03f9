/*
 * Suspend invoke taking a linked account id, returning a Try-wrapped String.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.network.Try

public interface RemoveLinkedAccountUseCase {

    public suspend operator fun invoke(linkedAccountId: Long): Try<String>
}
