/*
 * Loads discover search results one page at a time. Each call turns the (page, PostModel) key into
 * an offset request and picks one of four repository endpoints. It then maps the records and
 * derives the previous and next keys from the page number and the number of posts returned.
 */
package app.dranevik.feature.activity.wall.usecase.impl

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.api.datasource.remote.DiscoverRemoteRepository
import app.dranevik.feature.activity.wall.api.network.request.DiscoverLoadByPageRequest
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostModel
import app.dranevik.feature.activity.wall.usecase.PostsDiscoverPagingSource
import app.dranevik.feature.activity.wall.usecase.mapper.DiscoverPostMapper
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Pages start at 0; a hashtag searches by hashtag, otherwise the search text is the keyword.
 * isPost picks the post list over the grid.
 */
internal class PostsDiscoverPagingSourceImpl @Inject constructor(
    private val discoverRemoteRepository: DiscoverRemoteRepository,
    private val discoverPostMapper: DiscoverPostMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository,
) : PostsDiscoverPagingSource {

    /**
     * Logo URL cached across loads of this instance.
     */
    private var verificationLogoUrl: String? = null

    override suspend fun loadItems(param: PagingSource.Param<Pair<Int, PostModel>>): PagingSource.Page<Pair<Int, PostModel>, Post> {
        val (page, model) = param.key
        // The settings are read only while the cache is null; if they give no logoUrl, the next
        // load asks again.
        if (verificationLogoUrl == null) {
            verificationLogoUrl = verificationSettingsRepository.provideVerificationSettingsConfiguration()
                .first().settings.logoUrl
            verificationLogoUrl?.let { discoverPostMapper.setLogoUrl(it) }
        }
        // The offset is page times PAGE_SIZE, so page 0 gives 0 and page 3 gives 60. An empty
        // hashtag or search text is sent as null.
        val request = DiscoverLoadByPageRequest(
            limit = PAGE_SIZE,
            offset = page * PAGE_SIZE,
            hashtag = model.hashTag.takeIf { it.isNotEmpty() },
            keyword = model.search.takeIf { it.isNotEmpty() },
        )
        // A hashtag takes precedence over a keyword: when both are set, a hashtag endpoint is
        // used. In either branch, isPost picks the list over the grid.
        val response = when {
            request.hashtag != null && model.isPost -> discoverRemoteRepository.loadPostsByPageFromHashTag(request)
            request.hashtag != null -> discoverRemoteRepository.loadGridPostsByPageFromHashTag(request)
            model.isPost -> discoverRemoteRepository.loadPostsByPage(request)
            else -> discoverRemoteRepository.loadGridPostsByPage(request)
        }
        // A null payload yields no posts, which also ends paging.
        val posts = response.payload?.records.orEmpty().map { discoverPostMapper(it) }
        // A short page ends paging: 20 posts give the next key (page + 1, model), 19 give none. If
        // the last page holds exactly 20, one more request comes back empty and then stops. Page 0
        // has no previous key, and totalCount falls back to 0.
        return PagingSource.Page(
            endReached = posts.size < PAGE_SIZE,
            items = posts,
            prevKey = if (page > 0) (page - 1) to model else null,
            nextKey = if (posts.size < PAGE_SIZE) null else (page + 1) to model,
            totalCount = response.payload?.count ?: 0,
        )
    }

    private companion object {
        /**
         * Used as the request limit, as the offset step and as the threshold that ends paging.
         */
        const val PAGE_SIZE = 20
    }
}
