/*
 * Copies the incoming account with isGuest set to the captured flag and leaves every other
 * property unchanged.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateIsGuestClosure1x1(private val isGuest: Boolean) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(isGuest = isGuest)
}
