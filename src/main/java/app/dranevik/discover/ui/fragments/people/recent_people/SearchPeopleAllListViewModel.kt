/*
 * Backs a paged list of recently searched people and handles taps on its rows. Query strings from
 * a shared flow, starting with an empty one, are deduplicated, and each new value replaces the
 * previous pager over the recent-user data source; the pages are cached in the view model scope.
 * Row taps first check whether the account is a guest: guests get a dialog side effect, while
 * others trigger the delete or update use case, whose results become error, delete-item or refresh
 * side effects.
 */
package app.dranevik.discover.ui.fragments.people.recent_people

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.delay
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
    private val router: SearchPeopleRecentListContract.Router,
    private val discoverUserUpdateSearchUseCase: DiscoverUserUpdateSearch,
    private val discoverUserDeleteSearchUseCase: DiscoverUserDeleteSearch,
    private val searchRecentUserPagingSource: DiscoverSearchRecentUserDataSource.Factory,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    SearchPeopleRecentListContract.ViewModel {

    /**
     * Created with no replay buffer, so only queries emitted while the list flow is being
     * collected reach the pager.
     */
    private val searchQuery = MutableSharedFlow<String>()

    /**
     * Passing savedStateHandle lets the Orbit container keep its state there.
     */
    override val container: Container<SearchPeopleRecentListContract.State, SearchPeopleRecentListContract.SideEffect> =
        container(SearchPeopleRecentListContract.State(), savedStateHandle)

    // Starts with an empty query so the full recent list loads before any search input.
    override val discoverRecentList: Flow<PagingData<Records>> =
        searchQuery.onStart { emit("") }.distinctUntilChanged().flatMapLatest { key ->
            searchRecentDiscoverUsersFlow(key)
        }.cachedIn(viewModelScope)

    /**
     * The closure receives the intent, the Orbit syntax scope and this view model, and it runs in
     * viewModelScope rather than inside the intent block.
     */
    override fun dispatch(intent: SearchPeopleRecentListContract.Intent) = intent {
        viewModelScope.launch(
            block = SearchPeopleAllListViewModelDispatchClosure1x1(intent, this, this@SearchPeopleAllListViewModel)
        )
    }

    fun deleteClick(id: String, position: Int) = intent {
        if (!accountSource.isGuest) {
            delete(id, position)
        } else {
            postSideEffect(SearchPeopleRecentListContract.SideEffect.ShowGuestDialog)
        }
    }

    /**
     * Navigation does not wait for the update, because update starts its own intent. On success,
     * RefreshAdapter can therefore arrive twice: once from here and once from update.
     */
    fun profileClick(id: String, accountId: Long) = intent {
        if (accountSource.isGuest) {
            postSideEffect(SearchPeopleRecentListContract.SideEffect.ShowGuestDialog)
        } else {
            update(id)
            router.navigateProfileScreen(accountId)
            postSideEffect(SearchPeopleRecentListContract.SideEffect.RefreshAdapter)
        }
    }

    /**
     * The position is the adapter index supplied by the caller. The item is removed only after the
     * delete succeeds and a 500 ms pause has passed.
     */
    private fun delete(id: String, position: Int) = intent {
        val discoverAllUsers =
            discoverUserDeleteSearchUseCase.invoke(id)
        if (discoverAllUsers is Try.Failure) {
            // The exception message may be null, and it is passed on unchanged.
            postSideEffect(SearchPeopleRecentListContract.SideEffect.ServerError(discoverAllUsers.exception.message))
        } else if (discoverAllUsers is Try.Success) {
            delay(500L)
            postSideEffect(SearchPeopleRecentListContract.SideEffect.DeleteItem(position))
        }
    }

    private fun update(id: String) = intent {
        val discoverAllUsers =
            discoverUserUpdateSearchUseCase.invoke(id)
        if (discoverAllUsers is Try.Failure) {
            postSideEffect(SearchPeopleRecentListContract.SideEffect.ServerError(discoverAllUsers.exception.message))
        } else if (discoverAllUsers is Try.Success) {
            postSideEffect(SearchPeopleRecentListContract.SideEffect.RefreshAdapter)
        }
    }

    /**
     * Every call creates a new Pager, and each refresh calls the factory again for a fresh source
     * with the same key. With pages of 10 and a prefetch distance of 10, the next page is
     * requested about one full page ahead of the visible rows.
     */
    fun searchRecentDiscoverUsersFlow(key: String): Flow<PagingData<Records>> {
        Timber.tag("SEARCH_DEBUG").d("searchRecentDiscoverUsersFlow -> $key")
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = true,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { searchRecentUserPagingSource.create(key, "account_id") }
        ).flow
    }
}
