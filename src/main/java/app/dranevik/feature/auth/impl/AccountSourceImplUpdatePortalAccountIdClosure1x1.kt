/*
 * Copies the incoming account with portalAccountId set to the captured accountId and keeps all
 * other properties.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdatePortalAccountIdClosure1x1(private val accountId: Long) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(portalAccountId = accountId)
}
