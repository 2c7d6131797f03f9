/*
 * Turns a REST EmailVerificationResponse into an Account by copying token, account id and user id
 * by name.
 */
package app.dranevik.feature.auth.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.rest.response.EmailVerificationResponse

import javax.inject.Inject

class EmailVerificationMapper @Inject constructor() :
    SingleMapper<EmailVerificationResponse, Account> {
    override fun invoke(from: EmailVerificationResponse): Account {
        // Named arguments make the order irrelevant; isGuest is omitted and falls back to the
        // default declared on Account.
        return Account(
            token = from.token,
            accountId = from.accountId,
            userId = from.userId
        )
    }
}
