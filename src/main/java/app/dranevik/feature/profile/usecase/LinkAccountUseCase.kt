/*
 * Suspend invoke taking child and parent account ids, both Long, so swapped arguments still
 * compile; named arguments avoid that.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.api.network.response.account.LinkAccountResponse
import app.dranevik.network.Try

public interface LinkAccountUseCase {
    public suspend operator fun invoke(
        childAccountId: Long,
        parentAccountId: Long,
    ): Try<LinkAccountResponse>
}
