/*
 * Turns a REST GuestLoginResponse into an Account by copying account id, user id and token.
 */
package app.dranevik.feature.auth.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.rest.response.GuestLoginResponse

import javax.inject.Inject

class GuestLoginMapper @Inject constructor() : SingleMapper<GuestLoginResponse, Account> {
    override fun invoke(from: GuestLoginResponse): Account {
        // Unlike the email and social mappers, this one also forwards isGuest from the response
        // instead of relying on the default declared on Account.
        return Account(
            accountId = from.accountId,
            userId = from.userId,
            token = from.token,
            isGuest = from.isGuest
        )
    }
}
