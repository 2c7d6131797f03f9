/*
 * Keeps the signed-in account as one Account record, persisted in a file through Jetpack
 * DataStore, and exposes it both as a Flow and as blocking per-field getters. Every getter runs
 * runBlocking on accountFlow.first(), so it holds the calling thread until DataStore delivers the
 * current record. Most writers launch an updateData call on appCoroutineScope with the io
 * dispatcher and return at once, while saveAccount suspends until its write commits. A getter
 * called right after a launched update can therefore still return the old value.
 */
package app.dranevik.feature.auth.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.UiMode
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.auth.api.network.response.Account
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class AccountSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val appCoroutineScope: CoroutineScope,
) : AccountSource {

    /**
     * The delegate builds the DataStore lazily on first access, reading and writing account.json
     * through AccountSerializer; updateData on it is an atomic read-modify-write, and DataStore
     * applies such calls one at a time.
     */
    private val Context.dataStore: DataStore<Account> by dataStore(
        fileName = "account.json", serializer = AccountSerializer
    )

    /**
     * Returns the whole record from a single read; use it instead of several field getters when
     * values must agree, because each getter reads separately and a write can commit between two
     * of them.
     */
    override val account: Account get() = runBlocking {
        accountFlow.first()
    }

    override val userId: Long get() = runBlocking {
        accountFlow.first().userId
    }

    override val accountId: Long get() = runBlocking {
        accountFlow.first().accountId
    }

    override val portalAccountId: Long get() = runBlocking {
        accountFlow.first().portalAccountId
    }

    override val token: String get() = runBlocking {
        accountFlow.first().token
    }

    override val portalToken: String get() = runBlocking {
        accountFlow.first().portalToken
    }

    override val latitude: Double get() = runBlocking {
        accountFlow.first().latitude
    }

    override val longitude: Double get() = runBlocking {
        accountFlow.first().longitude
    }

    /**
     * Declared after getAccountFlow but initialized with the other properties at construction,
     * before any method can run. Every read goes through this one DataStore flow, so getters
     * always see the last committed file contents. A read that meets the file's first write
     * (DataStore 1.1.1 then throws FileNotFoundException, the file existing by the time it looks
     * again) reads again.
     */
    override val accountFlow: Flow<Account> = context.dataStore.data
        .retry(3) { it is FileNotFoundException }

    override val sharedBy: Long? get() = runBlocking {
        accountFlow.first().sharedBy
    }

    override val adminUserId: Long? get() = runBlocking {
        accountFlow.first().adminUserId
    }

    override val handle: String get() = runBlocking {
        accountFlow.first().handle
    }

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted; only this
     * getter declares it, so Java callers must handle it here.
     */
    @get:Throws(InterruptedException::class)
    override val portalHandle: String get() = runBlocking {
        accountFlow.first().portalHandle
    }

    override val uiMode: UiMode get() = runBlocking {
        accountFlow.first().uiMode
    }

    override val isGuest: Boolean get() = runBlocking {
        accountFlow.first().isGuest
    }

    override val locationDenied: Boolean get() = runBlocking {
        accountFlow.first().locationAsked
    }

    /**
     * Returns before the write runs; updateData hands the stored Account to the closure and its
     * result becomes the new record. If the closure or the write fails, the file keeps its old
     * contents and the error goes to appCoroutineScope's exception handling.
     */
    override fun updateToken(token: String) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateTokenClosure1x1(token))
        }
    }

    override fun updatePortalToken(portalToken: String) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdatePortalTokenClosure1x1(portalToken))
        }
    }

    override fun updateHandle(handle: String) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateHandleClosure1x1(handle))
        }
    }

    override fun updatePortalHandle(handle: String) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdatePortalHandleClosure1x1(handle))
        }
    }

    override fun updateUserId(userId: Long) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateUserIdClosure1x1(userId))
        }
    }

    override fun updatePortalUserId(userId: Long) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdatePortalUserIdClosure1x1(userId))
        }
    }

    override fun updateAccountId(accountId: Long) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateAccountIdClosure1x1(accountId))
        }
    }

    override fun updatePortalAccountId(accountId: Long) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdatePortalAccountIdClosure1x1(accountId))
        }
    }

    /**
     * Both values go to one closure in a single updateData call, so whatever it changes lands in
     * one atomic write; the log line runs synchronously, before the write has even started.
     */
    override fun updateLatitudeLongitude(latitude: Double, longitude: Double) {
        Timber.tag("LOCATION_DEBUG").d("updateLatitudeLongitude called latitude = $latitude, longitude = $longitude")
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateLatitudeLongitudeClosure1x1(latitude, longitude))
        }
    }

    override fun updateUiMode(uiMode: UiMode) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateUiModeClosure1x1(uiMode))
        }
    }

    override fun updateIsGuest(isGuest: Boolean) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateIsGuestClosure1x1(isGuest))
        }
    }

    /**
     * Same launch-and-return pattern as the updaters, so a getter read immediately after clear()
     * may still see the record from before it.
     */
    override fun clear() {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplClearClosure1x1())
        }
    }

    /**
     * Unlike the other writers this suspends in the caller's coroutine and returns only after the
     * write commits, so the next getter sees the saved account; a failed write is thrown to the
     * caller.
     */
    override suspend fun saveAccount(account: Account) {
        context.dataStore.updateData(AccountSourceImplSaveAccountClosure2(account))
    }

    override fun updateLocationDenied(isDenied: Boolean) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplUpdateLocationDeniedClosure1x1(isDenied))
        }
    }

    /**
     * Shares its name with the sharedBy property; Kotlin tells them apart because this one is a
     * function taking a Long.
     */
    override fun sharedBy(sharedBy: Long) {
        appCoroutineScope.launch(dispatchers.io) {
            context.dataStore.updateData(AccountSourceImplSharedByClosure2x1(sharedBy))
        }
    }
}
