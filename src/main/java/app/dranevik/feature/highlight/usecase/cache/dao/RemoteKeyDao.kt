/*
 * Room access to highlight_post_remote_key on top of BaseDao: looks up and deletes paging keys by
 * highlight id.
 */
package app.dranevik.feature.highlight.usecase.cache.dao

import androidx.room.Dao
import androidx.room.Query
import app.dranevik.coredb.datasource.local.database.BaseDao
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightPostRemoteKey

@Dao
interface RemoteKeyDao : BaseDao<HighlightPostRemoteKey> {

    /**
     * Returns a single row even when several accounts hold a key for this highlight.
     */
    @Query("SELECT * FROM highlight_post_remote_key WHERE highlight_id == :highlightId LIMIT 1")
    suspend fun remoteKeyByHighlightId(highlightId: String): HighlightPostRemoteKey

    @Query("DELETE FROM highlight_post_remote_key WHERE highlight_id == :highlightId")
    suspend fun deleteKeyByHighlightId(highlightId: String)
}
