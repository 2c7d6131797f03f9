/*
 * Copies the incoming account with accountId replaced by the captured value and leaves every other
 * property as it was.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateAccountIdClosure1x1(private val accountId: Long) : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = account.copy(accountId = accountId)
}
