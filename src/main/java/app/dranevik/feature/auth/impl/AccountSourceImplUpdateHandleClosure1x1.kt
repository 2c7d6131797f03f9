/*
 * Copies the incoming account with handle replaced by the captured string and leaves every other
 * property as it was.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateHandleClosure1x1(private val handle: String) : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = account.copy(handle = handle)
}
