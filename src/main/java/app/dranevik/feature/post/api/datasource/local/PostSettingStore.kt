/*
 * Declares local storage for post configuration: a flow of the stored configs and a suspending
 * save that returns configs.
 */
package app.dranevik.feature.post.api.datasource.local

import app.dranevik.feature.post.api.network.model.PostConfigs
import kotlinx.coroutines.flow.Flow

interface PostSettingStore {
    fun load() : Flow<PostConfigs>
    suspend fun save(configs: PostConfigs) : PostConfigs
}
