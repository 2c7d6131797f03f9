/*
 * Declares suspending remote calls for post data: a request-driven page of posts, paged media and
 * post activity for one account, and badge data for a single post id.
 */
package app.dranevik.feature.activity.wall.api.datasource.remote

import app.dranevik.feature.activity.wall.api.network.request.PostLoadByPageRequest
import app.dranevik.feature.activity.wall.api.network.response.AccountPostActivityDto
import app.dranevik.feature.activity.wall.api.network.response.GetBadgeDataDto
import app.dranevik.feature.activity.wall.api.network.response.PostResponse
import app.dranevik.network.EventResponse

interface PostRemoteRepository {
    suspend fun loadPostsByPage(request: PostLoadByPageRequest): EventResponse<List<PostResponse>>
    /**
     * Unlike the post page loader, these two take limit before page and return one activity
     * object, not a list.
     */
    suspend fun loadAllUserMedia(
        limit: Int, page: Int,accountId:Long,
    ): EventResponse<AccountPostActivityDto>

    suspend fun loadAllUserPosts(
        limit: Int, page: Int,accountId:Long,
    ): EventResponse<AccountPostActivityDto>

    suspend fun getBadgePost(postId:String
    ): EventResponse<GetBadgeDataDto>
}
