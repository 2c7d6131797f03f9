/*
 * Copies the incoming account with locationAsked set to the captured isDenied flag and keeps all
 * other properties.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateLocationDeniedClosure1x1(private val isDenied: Boolean) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(locationAsked = isDenied)
}
