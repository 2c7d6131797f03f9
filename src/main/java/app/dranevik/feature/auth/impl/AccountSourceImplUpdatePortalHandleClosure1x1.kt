/*
 * Copies the incoming account with portalHandle set to the captured handle and keeps all other
 * properties.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdatePortalHandleClosure1x1(private val handle: String) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(portalHandle = handle)
}
