/*
 * Maps any incoming account to a new default-constructed Account, dropping every field of the
 * input.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplClearClosure1x1 : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = Account()
}
