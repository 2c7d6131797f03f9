/*
 * Backs a screen of pending follow requests: search text feeds a paged list, and dispatched
 * intents navigate, change the search, or approve or decline a request. Each distinct search text
 * builds a new Pager, whose paging sources are created from the account id and that text. Approve
 * and decline run as Orbit intents and report only through side effects: a refresh signal plus the
 * server message on success, or an error message on failure.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.model.PendingFollower
import app.dranevik.feature.profile.usecase.ApproveFollowRequestUseCase
import app.dranevik.feature.profile.usecase.DeclineFollowRequestUseCase
import app.dranevik.feature.profile.usecase.paging.PendingRequestPagingSource
import app.dranevik.network.Try
import dagger.Lazy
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

@OptIn(ExperimentalCoroutinesApi::class)
class PendingRequestsViewModel @Inject constructor(
    private val router: PendingRequestsContract.Router,
    private val approveFollowRequestUseCase: Lazy<ApproveFollowRequestUseCase>,
    private val declineFollowRequestUseCase: Lazy<DeclineFollowRequestUseCase>,
    private val pendingFactory: PendingRequestPagingSource.Factory,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    PendingRequestsContract.ViewModel {

    /**
     * Read once at construction, so every paging source created later uses this same value.
     */
    private val accountId = accountSource.accountId

    /**
     * Created with no replay and no buffer, so search text emitted while nothing collects
     * pendingFollowers is dropped.
     */
    private val searchQuery: MutableSharedFlow<String> = MutableSharedFlow()

    override val container = container<PendingRequestsContract.State, PendingRequestsContract.SideEffect>(
        initialState = PendingRequestsContract.State(),
        savedStateHandle = savedStateHandle
    )

    /**
     * The empty string emitted on start gives the first collector the unfiltered list. Repeated
     * text, such as "an" followed by "an", builds only one pager. flatMapLatest cancels the
     * previous query's paging flow when new text arrives, and cachedIn keeps loaded pages in
     * viewModelScope.
     */
    override val pendingFollowers = searchQuery
        .onStart { emit("") }
        .distinctUntilChanged()
        .flatMapLatest { query -> providePending(query) }
        .cachedIn(viewModelScope)

    /**
     * Each intent runs in its own coroutine, so a suspending search emit or use-case call does not
     * block the caller.
     */
    override fun dispatch(intent: PendingRequestsContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                PendingRequestsContract.Intent.BackClick -> router.navigateBack()
                is PendingRequestsContract.Intent.SearchChanged -> searchQuery.emit(intent.query)
                is PendingRequestsContract.Intent.ApproveClick -> approve(intent.followId)
                is PendingRequestsContract.Intent.DeclineClick -> decline(intent.followId)
                is PendingRequestsContract.Intent.ProfileClick -> router.navigateToProfile(intent.accountId)
            }
        }
    }

    /**
     * Paging calls the factory lambda again on each invalidation, so a refresh gets a fresh source
     * for the same query.
     */
    private fun providePending(query: String): Flow<PagingData<PendingFollower>> {
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                pendingFactory.create(
                    accountId = accountId,
                    searchText = query
                )
            }
        ).flow
    }

    /**
     * The use case is resolved through Lazy.get only when an approval runs. On success,
     * RefreshAdapter is posted before the server message. On failure, the exception message is
     * passed on and may be null.
     */
    private fun approve(followId: Long) = intent {
        approveFollowRequestUseCase.get().invoke(followId).let { result ->
            when (result) {
                is Try.Success -> {
                    postSideEffect(PendingRequestsContract.SideEffect.RefreshAdapter)
                    postSideEffect(PendingRequestsContract.SideEffect.ServerMessage(result.message))
                }
                is Try.Failure -> postSideEffect(
                    PendingRequestsContract.SideEffect.ServerError(
                        result.exception.message
                    )
                )
            }
        }
    }

    /**
     * Works like approve but calls the decline use case, posting the same side effects in the same
     * order.
     */
    private fun decline(followId: Long) = intent {
        declineFollowRequestUseCase.get().invoke(followId).let { result ->
            when (result) {
                is Try.Success -> {
                    postSideEffect(PendingRequestsContract.SideEffect.RefreshAdapter)
                    postSideEffect(PendingRequestsContract.SideEffect.ServerMessage(result.message))
                }
                is Try.Failure -> postSideEffect(
                    PendingRequestsContract.SideEffect.ServerError(
                        result.exception.message
                    )
                )
            }
        }
    }

    private companion object {
        /**
         * Page size for each load; with placeholders disabled, the list holds only items already
         * loaded.
         */
        const val ITEMS_PER_PAGE = 50
    }

}
