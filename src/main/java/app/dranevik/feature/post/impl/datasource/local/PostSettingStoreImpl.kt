/*
 * Persists the post settings as JSON through a single Jetpack DataStore, which exposes a stream of
 * the stored configs and replaces them wholesale on save.
 */
package app.dranevik.feature.post.impl.datasource.local

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.dranevik.coredb.ktx.dataStoreSerializer
import app.dranevik.feature.post.api.datasource.local.PostSettingStore
import app.dranevik.feature.post.api.network.model.PostConfigs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Must stay a singleton, because DataStore fails when two instances in one process use the same
 * file.
 */
@Singleton
internal class PostSettingStoreImpl @Inject constructor(
    json: Json,
    coroutineScope: CoroutineScope,
    @ApplicationContext context: Context,
) : PostSettingStore {
    /**
     * The injected scope runs the store's I/O, and a fresh PostConfigs() is passed to the
     * serializer as its default.
     */
    private val dataStore = DataStoreFactory.create(
        serializer = dataStoreSerializer(
            defaultSerializer = PostConfigs(),
            json = json,
            serializer = PostConfigs.serializer(),
        ),
        scope = coroutineScope,
        produceFile = {
            context.dataStoreFile(FILE_NAME)
        },
    )

    /**
     * Emits the current configs, then each later saved value.
     */
    override fun load(): Flow<PostConfigs> {
        return dataStore.data
    }

    /**
     * Ignores the previous value and returns what was stored.
     */
    override suspend fun save(configs: PostConfigs): PostConfigs {
        return dataStore.updateData { configs }
    }
}

/**
 * Resolved under the app's DataStore files directory.
 */
private const val FILE_NAME = "post_setting_state.json"
