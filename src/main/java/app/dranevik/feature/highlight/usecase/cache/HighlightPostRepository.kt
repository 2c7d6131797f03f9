/*
 * Serves highlight posts from the local Room database through Jetpack Paging, with
 * PostsRemoteMediator filling the database from the remote repository. Like and repost changes are
 * written straight to the cached rows. highlightPosts builds a Pager whose paging source comes
 * from PostDao and maps each entity to Post with PostEntityMapper. likePost and changeRepost read
 * a row by post id, copy it with changed fields and write it back.
 */
package app.dranevik.feature.highlight.usecase.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map

import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.model.HighlightType
import app.dranevik.feature.highlight.usecase.mapper.PostEntityMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

class HighlightPostRepository @Inject constructor(
    private val db: PostDatabase,
    private val repository: HighlightRemoteRepository,
    private val postMapper: PostEntityMapper,
    private val accountSource: AccountSource,
) {

    private val postDao = db.postDao

    @OptIn(ExperimentalPagingApi::class)
    fun highlightPosts(
        highlightId: String,
        accountId: Long,
        type: HighlightType
    ): Flow<PagingData<Post>> {
        // pageSize, initialLoadSize and prefetchDistance are all 10, so the first load asks for 10
        // rows and the next page is requested once 10 items remain past the visible edge.
        // Placeholders are off, so the list holds only loaded items.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
                initialLoadSize = 10,
            ),
            remoteMediator = PostsRemoteMediator(
                db = db,
                api = repository,
                accountId = accountId,
                highlightId = highlightId,
                filter = type
            ),
            pagingSourceFactory = {
                when (type) {
                    // ALL queries by highlight only, while USER also passes accountId, so the DAO
                    // query is narrowed to that account.
                    HighlightType.ALL -> postDao.getPostByHighlights(highlightId)
                    HighlightType.USER -> postDao.getPostByHighlightAndPoster(highlightId, accountId)
                }
            }
        ).flow.map {
            // The inner map is PagingData.map, which converts each entity lazily as pages arrive.
            it.map { dto -> postMapper.invoke(dto) }
        }
    }

    suspend fun likePost(postInfo: PostInfo) {
        val post = postDao.getByPostId(postId = postInfo.id)
        val liked = post.liked
        val likeCount = post.likeCount

        // This toggles the like state. A liked post goes to count minus 1, and an unliked one to
        // count plus 1, with a null count read as 0. For example, an unliked post with a null
        // count becomes liked with a count of 1.
        val newPost = if (liked) {
            post.copy(
                likeCount = (likeCount ?: 0) - 1,
                liked = false
            )
        } else {
            post.copy(
                likeCount = (likeCount ?: 0) + 1,
                liked = true
            )
        }

        val insert = postDao.update(newPost)
        Timber.tag("LikeDebug").d("Insert -> $insert")
    }


    /**
     * Overwrites the repost fields with the values the caller supplies and does not toggle them.
     * repostedAccountId is set to the current account only when youShare is true, otherwise it is
     * null.
     */
    suspend fun changeRepost(
        postId: String,
        youShare: Boolean,
        reShared: Boolean,
        rePostCount: Int
    ) {
        val post = postDao.getByPostId(postId = postId)
        val newPost = post.copy(
            reshared = reShared,
            repostCount = rePostCount,
            repostedAccountId = if (youShare) accountSource.accountId else null,
        )
        val insert = postDao.insert(newPost)
        Timber.tag("RepostDebug").d("Insert -> $insert")
    }
}
