/*
 * Suspending function that copies an account, replacing only its token with the value captured at
 * construction.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateTokenClosure1x1(private val token: String) : suspend (Account) -> Account {

    override suspend fun invoke(account: Account): Account {
        return account.copy(token = token)
    }
}
