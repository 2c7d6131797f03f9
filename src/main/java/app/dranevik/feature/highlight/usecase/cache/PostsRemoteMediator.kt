/*
 * Fills the local post cache for one highlight from the paged network API, for Paging 3 to read as
 * the list scrolls. On each load it picks a page number, fetches that page for the account and
 * filter, and maps every post with PostResponseMapper. In one database transaction it then stores
 * the posts and a remote key holding the next page number. The next APPEND reads that key to
 * choose its request, so pages for a highlight are fetched in order from page 1.
 */
package app.dranevik.feature.highlight.usecase.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.model.HighlightType
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightPostRemoteKey
import app.dranevik.feature.highlight.usecase.cache.entity.PostEntity

import java.io.IOException

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class PostsRemoteMediator(
    private val db: PostDatabase,
    private val api: HighlightRemoteRepository,
    private val accountId: Long,
    private val highlightId: String,
    private val filter: HighlightType
) : RemoteMediator<Int, PostEntity>() {

    private val postDao = db.postDao
    private val remoteKeyDao = db.remoteKeyDao

    override suspend fun initialize(): InitializeAction {
        // Cached posts are reloaded from page 1 each time paging starts, instead of being shown
        // without a network call first.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PostEntity>
    ): MediatorResult {

        try {
            val page = when (loadType) {
                LoadType.REFRESH -> INITIAL_PAGE
                // Pages only grow forward from page 1, so nothing is ever loaded before the first
                // item.
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    val remoteKey = db.withTransaction {
                        // The key is looked up by highlightId alone and is the one written by the
                        // last successful load for this highlight.
                        remoteKeyDao.remoteKeyByHighlightId(highlightId)
                    }

                    // A null nextPage means the last load returned a short page, so no further
                    // request is made.
                    remoteKey.nextPage ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }

            val pageSize = when (loadType) {
                // The first request also uses the normal page size, so later pages line up with
                // it on the server's page-numbered list.
                LoadType.REFRESH -> state.config.pageSize
                else -> state.config.pageSize
            }

            val filterQueryParam = when (filter) {
                HighlightType.ALL -> "all"
                HighlightType.USER -> "user"
            }

            val result = requireNotNull(
                api.loadPostByHighlightId(
                    highlightId = highlightId,
                    pageNumber = page,
                    pageSize = pageSize,
                    filter = filterQueryParam,
                    accountId = accountId
                ).payload
            ).map { PostResponseMapper().invoke(it) }

            // A page shorter than requested is taken as the last one: with pageSize 20, 20 posts
            // give nextKey page + 1, while 15 posts give null and end paging.
            val endOfPaginationReached = result.size < pageSize

            val nextKey = if (endOfPaginationReached) null else page + 1
            // prevKey is only stored, since PREPEND returns before any key is read.
            val prevKey = if (page == 1) null else page - 1

            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Clearing this highlight's rows and key inside the same transaction as the
                    // insert replaces the old list with the new page in one commit.
                    postDao.deleteByHighlightId(highlightId)
                    remoteKeyDao.deleteKeyByHighlightId(highlightId)
                }

                remoteKeyDao.insert(
                    HighlightPostRemoteKey(
                        accountId = accountId,
                        highlightId = highlightId,
                        type = filter,
                        prevPage = prevKey,
                        nextPage = nextKey,
                    )
                )
                postDao.insertAll(result)
            }

            return MediatorResult.Success(endOfPaginationReached = nextKey == null)

        } catch (e: IOException) {
            // Network and HTTP failures, and a null payload, become paging errors.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        } catch (e: IllegalArgumentException) {
            return MediatorResult.Error(e)
        }
    }


    private companion object {
        const val INITIAL_PAGE = 1
    }

}
