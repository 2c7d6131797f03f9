/*
 * Returns the account captured at construction and ignores the input, so the whole account is
 * swapped for the stored one.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplSaveAccountClosure2(private val savedAccount: Account) : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = savedAccount
}
