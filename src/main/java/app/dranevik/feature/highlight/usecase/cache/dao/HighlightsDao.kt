/*
 * Reads and deletes cached highlights by category id together with the custom flag, on top of what
 * BaseDao declares.
 */
package app.dranevik.feature.highlight.usecase.cache.dao

import androidx.room.Dao
import androidx.room.Query
import app.dranevik.coredb.datasource.local.database.BaseDao
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HighlightsDao : BaseDao<HighlightsEntity> {

    /**
     * The Flow emits null while no row matches, and emits again whenever Room sees the table
     * change.
     */
    @Query("SELECT * FROM highlights_table WHERE category_id == :categoryId AND is_custom == :isCustom")
    fun highlightById(categoryId: String, isCustom: Boolean): Flow<HighlightsEntity?>

    @Query("DELETE FROM highlights_table WHERE category_id == :categoryId AND is_custom == :isCustom")
    suspend fun deleteHighlightById(categoryId: String, isCustom: Boolean)

    @Query("DELETE FROM highlights_table")
    suspend fun deleteAll()
}
