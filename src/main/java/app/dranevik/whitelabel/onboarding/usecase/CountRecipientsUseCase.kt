/*
 * A suspend call that counts recipients for a request and returns the count wrapped in the network
 * Try type. It is not an operator, so callers write invoke(request).
 */
package app.dranevik.whitelabel.onboarding.usecase

import app.dranevik.feature.profile.api.network.request.account.RecipientCountRequest
import app.dranevik.network.Try

interface CountRecipientsUseCase {
    suspend fun invoke(request: RecipientCountRequest): Try<Int>
}
