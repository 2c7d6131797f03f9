/*
 * Declares the current session's state: account and portal ids and tokens, handles, UI mode, guest
 * flag, location and sharing data, read through properties and changed through separate update
 * calls. The account can be read once through account or observed through accountFlow. saveAccount
 * is the only suspending call, so it must run in a coroutine.
 */
package app.dranevik.feature.auth.api

import app.dranevik.core.status.UiMode
import app.dranevik.feature.auth.api.network.response.Account
import kotlinx.coroutines.flow.Flow

interface AccountSource {
    val accountId: Long
    val userId: Long
    val token: String
    val account: Account
    val portalAccountId: Long
    val portalToken: String
    val uiMode: UiMode
    val isGuest: Boolean
    val handle: String
    val accountFlow: Flow<Account>
    val latitude: Double
    val longitude: Double
    /**
     * The getter is declared to throw InterruptedException, so Java callers must catch or declare
     * it.
     */
    @get:Throws(InterruptedException::class)
    val portalHandle: String
    val locationDenied: Boolean
    val adminUserId: Long?
    val sharedBy: Long?

    suspend fun saveAccount(account: Account)
    fun updateToken(token: String)

    fun clear()
    fun updateAccountId(accountId: Long)

    fun updateUserId(userId: Long)

    fun updateHandle(handle: String)

    fun updatePortalAccountId(accountId: Long)

    fun updatePortalUserId(userId: Long)

    fun updatePortalToken(portalToken: String)

    fun updateUiMode(uiMode: UiMode)

    fun updateIsGuest(isGuest: Boolean)

    fun updatePortalHandle(handle: String)

    /**
     * Latitude and longitude are always set together in one call.
     */
    fun updateLatitudeLongitude(latitude: Double, longitude: Double)

    fun updateLocationDenied(isDenied: Boolean)

    fun sharedBy(sharedBy: Long)
}
