/*
 * Backs a paged list of recent group searches and the taps made on its entries. Paging data is
 * rebuilt for each distinct query, starting from an empty one, and a newer query cancels the older
 * pager. Taps run as Orbit intents that turn guests away with a dialog side effect, call the
 * update or delete use case and report the outcome as side effects for the screen. Opening an
 * entry records the update, navigates to the group and then starts listening for refreshes.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract.SideEffect.DeleteItem
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract.SideEffect.RefreshAdapter
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract.SideEffect.ServerError
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupRecentListContract.SideEffect.ShowGuestDialog
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.discover.model.Records
import app.dranevik.feature.discover.usecase.paging.DiscoverSearchRecentUserDataSource
import app.dranevik.feature.discover.usecase.users.DiscoverUserDeleteSearch
import app.dranevik.feature.discover.usecase.users.DiscoverUserUpdateSearch
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.network.Try
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

class SearchGroupRecentListViewModel @Inject constructor(
    internal val router: SearchGroupRecentListContract.Router,
    private val discoverUserUpdateSearchUseCase: DiscoverUserUpdateSearch,
    private val discoverUserDeleteSearchUseCase: DiscoverUserDeleteSearch,
    private val recentUserSearchPagingSource: DiscoverSearchRecentUserDataSource.Factory,
    private val accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    SearchGroupRecentListContract.ViewModel {

    /**
     * Has no replay buffer, so a query emitted while nothing is collecting is dropped.
     */
    private val searchQuery = MutableSharedFlow<String>()

    /**
     * The empty start value loads the first pages before any query arrives, repeated equal queries
     * are ignored, and flatMapLatest cancels the previous pager; cachedIn keeps loaded pages in
     * viewModelScope across collectors.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    override val discoverRecentList: Flow<PagingData<Records>> = searchQuery
        .onStart { emit("") }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            searchRecentDiscoverGroupFlow(query)
        }
        .cachedIn(viewModelScope)

    /**
     * Starts from the default State, with savedStateHandle given to Orbit so the state can be
     * restored.
     */
    override val container =
        container<SearchGroupRecentListContract.State, SearchGroupRecentListContract.SideEffect>(
            SearchGroupRecentListContract.State(),
            savedStateHandle
        )

    /**
     * Hands the intent, this ViewModel and the Orbit intent receiver to a closure launched in
     * viewModelScope.
     */
    override fun dispatch(intent: SearchGroupRecentListContract.Intent) = intent {
        viewModelScope.launch(
            block = SearchGroupRecentListViewModelDispatchClosure1x1(intent, this@SearchGroupRecentListViewModel, this)
        )
    }

    internal fun updateClick(
        id: String,
        groupId: Long,
        memberStatus: String?,
        memberRole: String?
    ) =
        intent {
            // Guests only get the dialog; nothing is updated and no navigation happens.
            if (accountSource.isGuest) {
                postSideEffect(ShowGuestDialog)
                return@intent
            }

            // update starts its own intent, so navigation goes ahead without waiting for the
            // update result.
            update(id)
            val bundle = Bundle()
            // memberRole and memberStatus may be null and are passed on as they are.
            bundle.putParcelable("bundle", GroupBundle(groupId, memberRole = memberRole, memberStatus = memberStatus))
            router.navigateToGroup(bundle)
            // Starts only after navigation has been requested.
            listenRefresh()
        }

    private fun listenRefresh() = intent {
        viewModelScope.launch(
            block = SearchGroupRecentListViewModelListenRefreshClosure1x1(this@SearchGroupRecentListViewModel, this)
        )
    }

    /**
     * Each page holds 10 items, the first load is also 10, and the next load starts when the user
     * is within 10 items of the loaded end.
     */
    internal fun searchRecentDiscoverGroupFlow(key: String) = Pager(
        PagingConfig(
            pageSize = 10,
            prefetchDistance = 10,
            enablePlaceholders = true,
            initialLoadSize = 10
        )
    ) {
        recentUserSearchPagingSource.create(key, "group_id")
    }.flow

    internal fun delete(
        id: String,
        position: Int
    ) = intent {
        // A guest gets the dialog and the use case is never called.
        if (accountSource.isGuest) {
            postSideEffect(ShowGuestDialog)
            return@intent
        }

        // On failure the exception message, which may be null, goes into ServerError.
        when (val response = discoverUserDeleteSearchUseCase(id)) {
            is Try.Failure -> postSideEffect(ServerError(response.exception.message))
            is Try.Success -> {
                // DeleteItem is posted 500 ms after success and uses the position the caller
                // passed in.
                delay(500)
                postSideEffect(DeleteItem(position))
            }
        }
    }

    private fun update(id: String) = intent {
        // On success, RefreshAdapter asks the screen to reload the list.
        when (val response = discoverUserUpdateSearchUseCase(id)) {
            is Try.Failure -> postSideEffect(ServerError(response.exception.message))
            is Try.Success -> postSideEffect(RefreshAdapter)
        }
    }
}
