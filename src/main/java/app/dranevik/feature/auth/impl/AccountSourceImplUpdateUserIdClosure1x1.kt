/*
 * Suspending function that copies an account, setting only its userId to the value captured at
 * construction.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateUserIdClosure1x1(private val userId: Long) : suspend (Account) -> Account {

    override suspend fun invoke(account: Account): Account {
        return account.copy(userId = userId)
    }
}
