/*
 * Declares a suspend invoke operator that maps a DiscoverPostsRequest to Posts wrapped in Try, so
 * an instance can be called like a function.
 */
package app.dranevik.feature.discover.usecase.posts

import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.network.Try

interface DiscoverPostsGenericSearch {
    suspend operator fun invoke(discoverPostsRequest: DiscoverPostsRequest): Try<Posts>
}
