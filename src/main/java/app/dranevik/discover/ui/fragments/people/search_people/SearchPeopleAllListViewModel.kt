/*
 * Drives a paged list of discovered people for a group, seeded by a keyword read from saved state,
 * and handles profile, follow and unfollow taps. The keyword flows into discoverSearchList, which
 * builds a fresh Pager for each distinct query and caches its pages in the view model scope. Tap
 * handlers run as Orbit intents, and guest accounts get a dialog side effect instead of any
 * network call. Follow and unfollow results become either a server error or an adapter refresh
 * side effect for the screen.
 */
package app.dranevik.discover.ui.fragments.people.search_people

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.discover.DiscoverArgs
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.api.request.DiscoverUserCreateRecent
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserAccountSearch
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SearchPeopleAllListViewModel @Inject constructor(
    internal val router: SearchPeopleAllListContract.Router,
    private val searchUserDataSource: DiscoverSearchUserDataSource.Factory,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUsecase,
    private val accountSearchUseCase: DiscoverUserAccountSearch,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(), SearchPeopleAllListContract.ViewModel {

    /**
     * Construction fails with IllegalArgumentException when saved state has no arg under this key,
     * so the screen must always be opened with it.
     */
    private val arg = savedStateHandle.get<DiscoverArgs.DiscoverPeopleGroupArg>("discover.people.group.arg")
        ?: throw IllegalArgumentException("Group See All not found")

    override val container: Container<SearchPeopleAllListContract.State, SearchPeopleAllListContract.SideEffect> = container(
        SearchPeopleAllListContract.State(),
        savedStateHandle
    )

    private val searchQuery: MutableSharedFlow<String> = MutableSharedFlow()

    /**
     * onStart emits the keyword first, or an empty string when it is null, so the list loads
     * before any query arrives. distinctUntilChanged drops a repeat of the same key, flatMapLatest
     * cancels the previous pager when a new key comes, and cachedIn keeps loaded pages for new
     * collectors for the life of the view model.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val discoverSearchList: Flow<PagingData<Records>> = searchQuery
        .onStart { emit(arg.keyword ?: "") }
        .distinctUntilChanged()
        .flatMapLatest { searchDiscoverUsersFlow(it) }
        .cachedIn(viewModelScope)

    override fun dispatch(intent: SearchPeopleAllListContract.Intent) = intent {
        // The work runs on viewModelScope through a closure object that receives the intent, the
        // Orbit syntax scope and this view model.
        viewModelScope.launch(block = SearchPeopleAllListViewModelDispatchClosure1x1(intent, this, this@SearchPeopleAllListViewModel))
    }

    internal fun profileClick(id: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SearchPeopleAllListContract.SideEffect.ShowGuestDialog)
        } else {
            //only record when came from searching
            if (!arg.keyword.isNullOrBlank()) {
                // createRecent is queued as its own intent, so navigation does not wait for the
                // request to finish.
                createRecent(accountId = id)
            }
            router.navigateProfileScreen(id)
            // Called after navigating away, so the refresh listener is started each time a profile
            // is opened.
            listenRefresh()
        }
    }

    internal fun followClick(id: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SearchPeopleAllListContract.SideEffect.ShowGuestDialog)
        } else {
            follow(accountId = id)
        }
    }

    internal fun unfollowClick(id: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SearchPeopleAllListContract.SideEffect.ShowGuestDialog)
        } else {
            unfollow(accountId = id)
        }
    }

    private fun listenRefresh() = intent {
        viewModelScope.launch(block = SearchPeopleAllListViewModelListenRefreshClosure1x1(this@SearchPeopleAllListViewModel, this))
    }

    internal fun searchDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        Timber.tag("SEARCH_DEBUG").d("searchDiscoverUsersFlow -> $key")
        // With 10 items per page and a prefetch distance of 8, the next page is requested once the
        // user reaches item index 2 of the first 10. The factory lambda builds a new source with
        // the same key whenever the pager needs one.
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 8,
                enablePlaceholders = true,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { searchUserDataSource.create(key) }
        ).flow
    }

    private fun createRecent(accountId: Long) = intent {
        accountSearchUseCase(
            DiscoverUserCreateRecent(
                "account_id",
                accountId
            )
        )
    }

    private fun follow(accountId: Long) = intent {
         // Failure passes the exception's nullable message to ServerError. Success changes no
         // local state and only asks the adapter to refresh.
         followUseCase(accountId).also {
            when(it) {
                is Try.Failure -> {
                    postSideEffect(SearchPeopleAllListContract.SideEffect.ServerError(it.exception.message))
                }
                is Try.Success -> {
                    postSideEffect(SearchPeopleAllListContract.SideEffect.RefreshAdapter)
                }
            }
        }
    }

    private fun unfollow(accountId: Long) = intent {
         // Mirrors follow, so both outcomes reach the screen in the same way.
         unfollowUseCase(accountId).also {
            when(it) {
                is Try.Failure -> {
                    postSideEffect(SearchPeopleAllListContract.SideEffect.ServerError(it.exception.message))
                }
                is Try.Success -> {
                    postSideEffect(SearchPeopleAllListContract.SideEffect.RefreshAdapter)
                }
            }
        }
    }
}
