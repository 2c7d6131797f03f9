/*
 * Paging 3 source keyed by page number, where each load runs the suggestion use case once and
 * passes its users through unmapped.
 */
package app.dranevik.feature.chat.usecase.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.chat.api.network.request.UserChatSuggestionSearchRequest
import app.dranevik.feature.chat.api.network.response.UserChatSuggestion
import app.dranevik.feature.chat.usecase.UserChatSuggestionUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Pages through the users matching query that the user may chat with, from page 1.
 */
class UserChatSuggestionPagingSource @AssistedInject constructor(
    @Assisted private val query: String,
    private val useCase: UserChatSuggestionUseCase,
) : PagingSource<Int, UserChatSuggestion>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserChatSuggestion> {
        val page = params.key ?: 1
        return try {
            // A null data list counts as empty, which ends paging; the search request takes page,
            // loadSize and query in that order.
            val users = useCase(UserChatSuggestionSearchRequest(page, params.loadSize, query)).data.orEmpty()
            // Fewer users than loadSize, e.g. 7 of 20, means no next page; page 1 has no previous
            // one.
            LoadResult.Page(
                data = users,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (users.size < params.loadSize) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception from the use case becomes LoadResult.Error instead of propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserChatSuggestion>): Int? = null

    @AssistedFactory
    interface Factory {
        fun create(query: String): UserChatSuggestionPagingSource
    }
}
