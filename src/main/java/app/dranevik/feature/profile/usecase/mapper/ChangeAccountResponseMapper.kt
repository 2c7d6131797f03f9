/*
 * Converts the response to an account switch into the auth feature's Account. It copies the token
 * and the three ids with no defaults, so their nullability follows Account's fields.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.profile.api.network.response.account.ChangeAccountResponse
import javax.inject.Inject

internal class ChangeAccountResponseMapper @Inject constructor() : SingleMapper<ChangeAccountResponse, Account> {
    override operator fun invoke(from: ChangeAccountResponse) = Account(
        token = from.token,
        accountId = from.accountId,
        userId = from.userId,
        adminUserId = from.adminUserId
    )
}
