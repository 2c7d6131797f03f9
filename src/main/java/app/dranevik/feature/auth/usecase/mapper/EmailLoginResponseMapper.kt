/*
 * Turns a REST EmailLoginResponse into an Account by copying its token, user id and account id.
 */
package app.dranevik.feature.auth.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.rest.response.EmailLoginResponse

import javax.inject.Inject

class EmailLoginResponseMapper @Inject constructor() :
    SingleMapper<EmailLoginResponse, Account> {
    override fun invoke(from: EmailLoginResponse): Account {
        // isGuest is not passed, so it takes the default declared on Account.
        return Account(
            token = from.token,
            userId = from.userId,
            accountId = from.accountId
        )
    }
}
