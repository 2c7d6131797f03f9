/*
 * Loads posts one page at a time for a key that pairs a page number with a string. The string goes
 * unchanged into each request and each returned key. Before the first page, the verification logo
 * URL is read from the settings flow and handed to PostMapper. The remote payload is then mapped
 * post by post with that mapper.
 */
package app.dranevik.feature.activity.wall.usecase.paging

import app.dranevik.core.PagingSource
import app.dranevik.feature.activity.wall.api.datasource.remote.PostRemoteRepository
import app.dranevik.feature.activity.wall.api.network.request.PostLoadByPageRequest
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.usecase.PostsPagingSource
import app.dranevik.feature.activity.wall.usecase.mapper.PostMapper
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import timber.log.Timber

internal class PostsPagingSourceImpl @Inject constructor(
    private val postRemoteRepository: PostRemoteRepository,
    private val postMapper: PostMapper,
    private val verificationSettingsRepository: VerificationSettingsRepository
) : PostsPagingSource {

    // Fetched once from the verification settings and then reused
    var verificationLogoUrl: String? = null

    override suspend fun loadItems(param: PagingSource.Param<Pair<Int, String>>): PagingSource.Page<Pair<Int, String>, Post> {
        // The previous key never drops below page 1: pages 1 and 2 both give 1, and page 3 gives
        // 2.
        val pageNumber = param.key.first
        val pageSize = 20
        // If the settings hold no logo URL, the field stays null, so the settings flow is read
        // again on the next load and the mapper gets no URL.
        if (verificationLogoUrl == null) {
            verificationLogoUrl =
                verificationSettingsRepository
                    .provideVerificationSettingsConfiguration()
                    .first()
                    .settings.logoUrl
            verificationLogoUrl?.let {
                postMapper.setVerificationUrl(it)
            }
        }
        // A null payload yields an empty list, which counts as a short page and ends paging.
        val getPostList = postRemoteRepository.loadPostsByPage(
            PostLoadByPageRequest(
                pageSize,
                pageNumber,
                param.key.second
            )
        ).payload?.map { postMapper.invoke(it) } ?: emptyList()
        Timber.tag("post.activity").d("Post Size -> $getPostList")
        // A short page (fewer than 20 posts) ends paging (no next key); keys carry the second part of
        // the key through unchanged.
        return PagingSource.Page(
            endReached = getPostList.size < pageSize,
            items = getPostList,
            prevKey = Pair((pageNumber - 1).takeIf { it > 1 }
                ?: 1, param.key.second),
            nextKey = (pageNumber + 1).takeIf { getPostList.size >= pageSize }
                ?.let { Pair(it, param.key.second) }
        )
    }
}
