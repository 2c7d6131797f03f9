/*
 * Loads one page of an account's posts as a suspend function object: it listens on the post event
 * stream, sends the page request once listening starts, and returns the first response for that
 * account.
 */
package app.dranevik.feature.activity.wall.impl.datasource.remote

import app.dranevik.feature.activity.wall.api.network.request.UserAllPostsRequest
import app.dranevik.feature.activity.wall.api.network.response.AccountPostActivityDto
import app.dranevik.network.EventResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

internal class PostRemoteRepositoryImplLoadAllUserPostsClosure2(
    private val limit: Int,
    private val page: Int,
    private val accountId: Long,
    private val impl: PostRemoteRepositoryImpl,
) : suspend (CoroutineScope) -> EventResponse<AccountPostActivityDto> {
    override suspend fun invoke(scope: CoroutineScope): EventResponse<AccountPostActivityDto> {
        val request = UserAllPostsRequest(
            limit = limit,
            page = page,
            accountId = accountId
        )
        // Responses come from the parameterless loadAllPosts() stream, while the request goes out
        // through the overload; first() waits for a matching account, then stops collecting, and
        // throws NoSuchElementException if the stream ends with no match.
        val flow = impl.postAPI
            .loadAllPosts()
            // Запрос постов отправляется после подписки на поток событий
            .onStart {
                impl.postAPI.loadAllPosts(request)
            }
        // Гарантирует обработку только нужного аккаунта
        return flow
            .filter { it.payload?.accountId == accountId }
            .first()
    }
}
