/*
 * Contract that changes to the account with the given id and returns an Account wrapped in Try.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.network.Try

fun interface ChangeAccountUseCase {
    suspend operator fun invoke(accountId: Long): Try<Account>
}
