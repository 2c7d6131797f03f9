/*
 * Copies the incoming account with portalUserId set to the captured userId and keeps all other
 * properties.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdatePortalUserIdClosure1x1(private val userId: Long) : suspend (Account) -> Account {
  override suspend operator fun invoke(account: Account): Account = account.copy(portalUserId = userId)
}
