/*
 * Pages through one group's posts with page-number keys, turning each page number into a limit and
 * offset request, and maps each post with PostMapper. Before the first page it fetches the
 * verification logo URL and hands it to the mapper.
 */
package app.dranevik.feature.groups.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.feature.groups.api.PostRemoteRepository
import app.dranevik.feature.groups.api.network.request.PostLoadByPageRequest
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * Pages through a group's posts, from page 1; the request carries the offset of the page's first
 * post.
 */
class PostPagingSourceImpl @AssistedInject constructor(
    @Assisted private val groupId: Long,
    private val postRepository: PostRemoteRepository,
    private val postMapper: PostMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
) : PagingSource<Int, Post>() {

    /**
     * Cached per instance; null means not yet fetched, or that the settings had no logo.
     */
    private var verificationLogoUrl: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        val page = params.key ?: 1
        return try {
            if (verificationLogoUrl == null) {
                verificationLogoUrl = verificationSettingsRepository.provideVerificationSettingsConfiguration()
                    .first()
                    .settings.logoUrl
                // Set on the mapper before any post below is mapped.
                verificationLogoUrl?.let { postMapper.setVerificationUrl(it) }
            }
            // Page 3 with loadSize 10 sends offset 20 and limit 10.
            val response = postRepository.loadPostsByPage(
                PostLoadByPageRequest(limit = params.loadSize, offset = (page - 1) * params.loadSize, groupId = groupId)
            )
            val posts = response.payload.orEmpty()
            // A short page ends paging. A full last page costs one more request, which comes back
            // empty. A null payload gives an empty final page.
            LoadResult.Page(
                data = posts.map { postMapper(it) },
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (posts.size < params.loadSize) null else page + 1
            )
        } catch (throwable: Throwable) {
            LoadResult.Error(throwable)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? = null

    @AssistedFactory
    interface Factory {
        /**
         * The caller passes groupId, and Dagger supplies the other constructor arguments.
         */
        fun create(groupId: Long): PostPagingSourceImpl
    }
}
