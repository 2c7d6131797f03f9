package app.dranevik.feature.activity.wall.usecase.impl

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.api.network.request.PostLoadByPageRequest
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.PostPagingSource
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal class PostPagingSourceImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val postRepository: PostRemoteRepository,
    private val postMapper: PostMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
) : PostPagingSource() {

    private var verificationLogoUrl: String? = null

    private var pageLimit: Int? = null

    companion object {
        private const val START_PAGE_INDEX = 1
    }

    /**
     * Call back executed to load a new page of post.
     * @param params The current load parameters.
     *
     * @return
     * - [LoadResult.Page] if the load is successful.
     * - [LoadResult.Error] if an error occurs during the load.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            val currentPage = params.key ?: START_PAGE_INDEX
            val limit = pageLimit ?: params.loadSize.also { pageLimit = it }

            val response = withContext(dispatchers.IO) {
                // The logo URL is fetched once per source instance and pushed into the mapper
                // before any post is mapped; a null URL is retried on the next load.
                if (verificationLogoUrl == null) {
                    verificationLogoUrl = verificationSettingsRepository.provideVerificationSettingsConfiguration()
                        .first()
                        .settings.logoUrl
                    verificationLogoUrl?.let { postMapper.setVerificationUrl(it) }
                }

                postRepository.loadPostsByPage(
                    PostLoadByPageRequest(
                        limit = limit,
                        offset = currentPage,
                        type = "all",
                    ),
                )
            }

            // A null payload counts as an empty page, which also ends paging.
            val posts = response.payload.orEmpty()
            // Pages are 1-based, so page 1 has no previous key.
            val previousPage = if (currentPage > START_PAGE_INDEX) currentPage - 1 else null
            // A page shorter than limit is taken as the last one; e.g. limit 20 with 20
            // posts gives page + 1, with 7 gives null, so an exact-multiple total costs one extra
            // empty request.
            val nextPage = if (posts.size < limit) null else currentPage + 1

            LoadResult.Page(
                data = withContext(dispatchers.default) {
                    posts.map { postMapper(it) }
                },
                prevKey = previousPage,
                nextKey = nextPage
            )
        } catch (throwable: Throwable) {
            // Catching Throwable also turns cancellation into a LoadResult.Error rather than
            // rethrowing it.
            LoadResult.Error(throwable)
        }
    }

    /**
     * Refresh always restarts from START_PAGE_INDEX instead of the page near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null
}
