/*
 * Drives a referral search screen: SearchChanged text goes into a shared flow, which is debounced
 * and deduplicated, and each new query builds a fresh pager whose results are cached in the
 * ViewModel scope. Back and profile clicks go to the router, and a profile click ends the screen
 * with the chosen account. State lives in an Orbit container backed by the saved state handle.
 */
package app.dranevik.auth.ui.referral

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import app.dranevik.feature.profile.model.SearchAccountModel
import app.dranevik.feature.profile.usecase.paging.SearchUsersPagingSource

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.viewmodel.container

class ReferViewModel @Inject constructor(
    internal val router: ReferContract.Router,
    private val searchUsersPagingFactory: SearchUsersPagingSource.Factory,
    savedStateHandle: SavedStateHandle
) : ViewModel(), ReferContract.ViewModel {

    private companion object {
        const val ITEMS_PER_PAGE = 30
    }

    override val container = container<ReferContract.State, ReferContract.SideEffect>(
        ReferContract.State(), savedStateHandle
    )

    /**
     * With no replay or buffer, text emitted while nothing collects accounts is dropped.
     */
    internal val searchQuery = MutableSharedFlow<String>()

    /**
     * The empty query is prepended after debounce, so the first page loads at once, and
     * distinctUntilChanged skips a later identical query; flatMapLatest cancels the previous pager
     * whenever a new query arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val accounts: Flow<PagingData<SearchAccountModel>> = searchQuery
        .debounce(1000)
        .onStart { emit("") }
        .distinctUntilChanged()
        .flatMapLatest { query -> provideUsers(query) }
        .cachedIn(viewModelScope)

    override fun dispatch(intent: ReferContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                is ReferContract.Intent.SearchChanged -> searchQuery.emit(intent.text)
                ReferContract.Intent.BackClick -> router.navigateBack()
                is ReferContract.Intent.ProfileClicked -> profileClicked(intent.profile)
            }
        }
    }

    /**
     * Page and initial load sizes are both 30, so the first load fetches one page, and a prefetch
     * distance of 1 requests the next page only near the end.
     */
    internal fun provideUsers(query: String) = Pager(
        config = PagingConfig(
            pageSize = ITEMS_PER_PAGE,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = ITEMS_PER_PAGE
        ),
        pagingSourceFactory = { searchUsersPagingFactory.create(query, false) }
    )
        .flow

    internal fun profileClicked(account: SearchAccountModel) {
        viewModelScope.launch {
            router.exitWithResult(account)
        }
    }
}
