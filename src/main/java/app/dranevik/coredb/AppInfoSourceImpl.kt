/*
 * Persists AppInfo as JSON in the DataStore file "app_info.json" and exposes it as a deduplicated
 * Flow. It also offers a blocking appId read and a suspending update. Until something is written,
 * reads return a default built from appConfig.appId.
 */
package app.dranevik.coredb

import android.content.Context

import androidx.datastore.dataStoreFile
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfo
import app.dranevik.core.AppInfoSource
import app.dranevik.coredb.ktx.dataStoreSerializer

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

import timber.log.Timber

@Singleton
class AppInfoSourceImpl @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val appConfig: AppConfig,
    coroutineScope: CoroutineScope,
    json: Json,
) : AppInfoSource {
    private val dataStore: DataStore<AppInfo> = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            getDefaultValue(),
            json,
            AppInfo.serializer(),
        ),
        scope = coroutineScope,
        produceFile = { context.dataStoreFile("app_info.json") }
    )

    /**
     * distinctUntilChanged skips emissions equal to the previous AppInfo.
     */
    override val appInfo: Flow<AppInfo> =
        dataStore.data.distinctUntilChanged()

    private fun getDefaultValue() = AppInfo(appId = appConfig.appId)

    override val appId: Long
        get() = runBlocking {
            val appId = appInfo.first().appId
            Timber.tag("AppIdDebug").d("Inside Run blocking AppId -> ${appId}")
            appId
        }

    override suspend fun updateAppId(appId: Long) {
        // updateData is an atomic read-modify-write; copy keeps every other field unchanged.
        dataStore.updateData {
            it.copy(appId = appId)
        }
    }
}
