/*
 * Room access to post_table on top of BaseDao. It deletes by post, by highlight or everything, and
 * gives paged reads of a highlight's posts.
 */
package app.dranevik.feature.highlight.usecase.cache.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.dranevik.coredb.datasource.local.database.BaseDao
import app.dranevik.feature.highlight.usecase.cache.entity.PostEntity

@Dao
interface PostDao : BaseDao<PostEntity> {

    @Query("DELETE FROM post_table WHERE id == :postId")
    suspend fun deleteByPostId(postId: String)

    @Query("DELETE FROM post_table WHERE highlight_id == :highlightId")
    suspend fun deleteByHighlightId(highlightId: String)

    @Query("DELETE FROM post_table")
    suspend fun deleteAll()

    /**
     * Room invalidates the returned PagingSource when post_table changes, so the pager reloads
     * from the cache.
     */
    @Query("SELECT * FROM post_table WHERE highlight_id == :highlightId")
    fun getPostByHighlights(highlightId: String): PagingSource<Int, PostEntity>

    /**
     * Same paged read, narrowed to the posts of one poster_id within the highlight.
     */
    @Query("SELECT * FROM post_table WHERE highlight_id == :highlightId AND poster_id==:posterId")
    fun getPostByHighlightAndPoster(highlightId: String, posterId: Long): PagingSource<Int, PostEntity>

    @Query("SELECT * FROM post_table WHERE id == :postId LIMIT 1")
    suspend fun getByPostId(postId: String): PostEntity
}
