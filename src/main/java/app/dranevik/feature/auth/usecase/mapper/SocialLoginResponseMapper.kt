/*
 * Turns a REST SocialLoginResponse into an Account by copying its token, user id and account id.
 */
package app.dranevik.feature.auth.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.rest.response.SocialLoginResponse

import javax.inject.Inject

class SocialLoginResponseMapper @Inject constructor() :
    SingleMapper<SocialLoginResponse, Account> {
    override fun invoke(from: SocialLoginResponse): Account {
        // isGuest is not passed, so social logins get the default declared on Account.
        return Account(
            token = from.token,
            userId = from.userId,
            accountId = from.accountId
        )
    }
}
