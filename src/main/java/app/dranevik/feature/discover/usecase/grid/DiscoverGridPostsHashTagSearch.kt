/*
 * Declares a suspending, invokable contract, kept apart from the generic one, that maps a
 * DiscoverPostsRequest to a Try-wrapped Posts result.
 */
package app.dranevik.feature.discover.usecase.grid

import app.dranevik.feature.discover.api.request.DiscoverPostsRequest
import app.dranevik.feature.discover.api.response.Posts
import app.dranevik.network.Try

interface DiscoverGridPostsHashTagSearch {
    suspend operator fun invoke(discoverPostsRequest: DiscoverPostsRequest): Try<Posts>
}
