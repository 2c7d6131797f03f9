/*
 * Copies the incoming account with sharedBy set to the captured value; the data-class copy keeps
 * every other property.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplSharedByClosure2x1(private val sharedBy: Long) : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = account.copy(sharedBy = sharedBy)
}
