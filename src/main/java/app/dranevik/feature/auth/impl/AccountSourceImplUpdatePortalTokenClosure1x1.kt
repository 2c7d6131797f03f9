/*
 * Copies the incoming account with portalToken set to the captured string and keeps all other
 * properties.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdatePortalTokenClosure1x1(private val portalToken: String) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(portalToken = portalToken)
}
