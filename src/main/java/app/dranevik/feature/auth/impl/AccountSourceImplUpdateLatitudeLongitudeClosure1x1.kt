/*
 * Copies the incoming account with latitude and longitude set together from the captured pair, so
 * the two coordinates change in one step, and keeps every other property.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateLatitudeLongitudeClosure1x1(
  private val latitude: Double,
  private val longitude: Double
) : suspend (Account) -> Account {
  override suspend fun invoke(account: Account): Account = account.copy(
    latitude = latitude, longitude = longitude
  )
}
