/*
 * Backs the post tag settings screen with a paged, searchable list of accounts followed by the
 * signed-in account. Search intents feed query text into a shared flow, and each new distinct
 * query replaces the previous paging stream with a fresh Pager for that query. Click intents are
 * forwarded to the router, and the tagged account ids come from the create-post arguments held in
 * saved state.
 */
package app.dranevik.createpost.tag

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.paging.FollowingsListPagingSource
import app.dranevik.post.PostFlowArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container

internal class PostTagSettingsViewModel @Inject constructor(
    private val router: PostTagSettingsContract.Router,
    private val followingsFactory: FollowingsListPagingSource.Factory,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), PostTagSettingsContract.ViewModel {

    private companion object {
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ITEMS_PER_PAGE = 30
    }
    /**
     * Construction fails with IllegalArgumentException when saved state holds no create-post
     * arguments under this key.
     */
    var createPostArg = savedStateHandle.get<PostFlowArgs.CreatePostArgs>("app.dranevik.post.ui.create")
        ?: throw IllegalArgumentException("Create Post Args not found")
    /**
     * Has no replay buffer, so a query emitted while nothing collects followings is lost.
     */
    private val searchQuery = MutableSharedFlow<String>()
    override val container =
        container<PostTagSettingsContract.State, PostTagSettingsContract.SideEffect>(
            PostTagSettingsContract.State(true), savedStateHandle
        )

    /**
     * onStart seeds an empty query so the first page loads before any search. distinctUntilChanged
     * skips rebuilding the Pager for a repeated query, and flatMapLatest cancels the previous
     * query's stream.
     */
    override val followings: Flow<PagingData<AccountFollowerUi>> =
        searchQuery
            .onStart { emit("") }
            .distinctUntilChanged()
            .flatMapLatest {
                provideFollowings(query = it)
            }
            .cachedIn(viewModelScope)
    override val accountIds: List<Long>
        get() = createPostArg.accountIds
    override fun dispatch(intent: PostTagSettingsContract.Intent) {
        // Each intent runs in its own coroutine, because emitting to the shared flow suspends.
        viewModelScope.launch {
            when (intent) {
                is PostTagSettingsContract.Intent.SearchChanged -> {
                    searchQuery.emit(intent.query)
                }
                is PostTagSettingsContract.Intent.ProfileClick -> {
                    router.navigateToProfile(intent.accountId)
                }
                is PostTagSettingsContract.Intent.PostSettingClick -> {
                    router.postSettingClick(intent.accountId)
                }
            }
        }
    }

    /**
     * The factory lambda runs again on every paging invalidation, so each new source reads the
     * account id current at that moment.
     */
    private fun provideFollowings(query: String) = Pager(
        config = PagingConfig(pageSize = ITEMS_PER_PAGE, enablePlaceholders = false),
        pagingSourceFactory = {
            followingsFactory.create(
                accountId = accountSource.accountId,
                query = query,
            )
        },
    ).flow
}
