/*
 * Runs the followers screen as an Orbit container whose state holds the viewed account, whether it
 * is the signed-in one, and the count of pending requests. Search text flows through searchQuery
 * into a paged followers stream that restarts for each query, while dispatch turns each intent
 * into navigation or a follow, unfollow or remove call. Results return as side effects that tell
 * the screen which adapter to refresh.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dranevik.core.ActionDispatcher
import app.dranevik.core.InAppAction
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.FollowStatus
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.RemoveFollowerUseCase
import app.dranevik.feature.profile.usecase.TotalPendingFollowersUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.feature.profile.usecase.paging.FollowersPagingSource
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * Followers of an account, searchable. On one's own list a follower can be removed and the pending
 * follow requests are counted; on another's list each follower can be followed or unfollowed.
 */
internal class FollowersViewModel @Inject constructor(
    private val router: FollowersContract.Router,
    private val removeFollowerUseCase: Lazy<RemoveFollowerUseCase>,
    private val totalPendingFollowersUseCase: Lazy<TotalPendingFollowersUseCase>,
    private val unfollowUsecase: Lazy<UnfollowUsecase>,
    private val followUseCase: Lazy<FollowUseCase>,
    private val followersFactory: FollowersPagingSource.Factory,
    private val actionDispatcher: ActionDispatcher,
    private val dispatchers: CoroutineDispatchers,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), FollowersContract.ViewModel {

    /**
     * ITEMS_PER_PAGE sets the page size, the prefetch distance and the initial load alike, so each
     * load asks for 30 items.
     */
    private companion object {
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ITEMS_PER_PAGE = 30
    }

    /**
     * Without the argument this falls back to the signed-in account, which makes isSelf true
     * below.
     */
    private val accountId = savedStateHandle.get<Long>(ARG_ACCOUNT_ID) ?: accountSource.accountId
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: false
    /**
     * No replay or buffer: an emit with no collector is dropped, and with a collector it waits
     * until followers has taken it.
     */
    private val searchQuery = MutableSharedFlow<String>()

    /**
     * Orbit restores state from savedStateHandle when it holds some, and otherwise uses this
     * initial state; onCreate runs once, at the container's first use.
     */
    override val container: Container<FollowersContract.State, FollowersContract.SideEffect> =
        container(
            initialState = FollowersContract.State(
                accountId = accountId,
                isSelf = accountId == accountSource.accountId,
                showBack = showBack,
            ),
            savedStateHandle = savedStateHandle,
            onCreate = {
                listenActions()
                loadPendingCount()
            },
        )

    /**
     * onStart feeds an empty query first, so the unfiltered list loads before any search.
     * distinctUntilChanged drops a query equal to the one just before it. transformLatest cancels
     * the previous query's pager when a new query arrives. cachedIn keeps the paged data in
     * viewModelScope, so a new collector gets it without reloading.
     */
    override val followers: Flow<PagingData<AccountFollowerUi>> = searchQuery
        .onStart { emit("") }
        .distinctUntilChanged()
        .transformLatest { query -> emitAll(provideFollowers(query)) }
        .cachedIn(viewModelScope)

    override fun dispatch(intent: FollowersContract.Intent) = intent {
        when (intent) {
            is FollowersContract.Intent.SearchChanged -> searchQuery.emit(intent.query)
            is FollowersContract.Intent.ProfileClick -> router.navigateToProfile(intent.accountId)
            is FollowersContract.Intent.RemoveClick -> removeFollower(intent.accountId)
            is FollowersContract.Intent.FollowClick -> followClick(intent.account)
            FollowersContract.Intent.BackClick -> router.navigateBack()
            FollowersContract.Intent.PendingRequestsClick -> router.navigateToPending()
        }
    }

    /**
     * A new Pager is built for each query, and its factory makes a fresh source for the same
     * account and query each time the paging data is refreshed or invalidated.
     */
    private fun provideFollowers(query: String): Flow<PagingData<AccountFollowerUi>> = Pager(
        PagingConfig(
            pageSize = ITEMS_PER_PAGE,
            prefetchDistance = ITEMS_PER_PAGE,
            enablePlaceholders = false,
            initialLoadSize = ITEMS_PER_PAGE,
        ),
        pagingSourceFactory = { followersFactory.create(accountId, query) },
    ).flow

    private fun loadPendingCount() = intent {
        // Only one's own list shows pending requests; a failed lookup leaves pendingCount as it
        // was.
        if (!state.isSelf) return@intent
        val result = totalPendingFollowersUseCase.get()(state.accountId)
        if (result is Try.Success) reduce { state.copy(pendingCount = result.data) }
    }

    /**
     * registerIdling false keeps this never-ending collection from holding Orbit's idling state,
     * and repeatOnSubscription collects only while the container has subscribers.
     */
    private fun listenActions() = intent(registerIdling = false) {
        repeatOnSubscription {
            actionDispatcher.actions.collect {
                if (it == InAppAction.FOLLOW_CHANGED) {
                    postSideEffect(FollowersContract.SideEffect.RefreshGeneralAdapter)
                }
            }
        }
    }

    private fun removeFollower(followerId: Long) = intent {
        when (val result = removeFollowerUseCase.get()(followerId)) {
            is Try.Failure -> postSideEffect(FollowersContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> postSideEffect(FollowersContract.SideEffect.RefreshSelfAdapter)
        }
    }

    private fun followClick(account: AccountFollowerUi) = intent {
        // NOT_FOLLOWER follows and FOLLOWER unfollows; FOLLOW_REQUESTED only posts
        // FollowRequested, with no call, and any other status is ignored.
        val result = when (account.followStatus) {
            FollowStatus.NOT_FOLLOWER -> followUseCase.get()(account.accountId)
            FollowStatus.FOLLOWER -> unfollowUsecase.get()(account.accountId)
            FollowStatus.FOLLOW_REQUESTED -> {
                postSideEffect(FollowersContract.SideEffect.FollowRequested)
                return@intent
            }
            else -> return@intent
        }
        when (result) {
            is Try.Failure -> postSideEffect(FollowersContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> {
                // On one's own list the self adapter is refreshed; otherwise FOLLOW_CHANGED is
                // sent, which listenActions in any listening instance turns into
                // RefreshGeneralAdapter.
                if (state.isSelf) {
                    postSideEffect(FollowersContract.SideEffect.RefreshSelfAdapter)
                } else {
                    actionDispatcher.sendAction(InAppAction.FOLLOW_CHANGED)
                }
            }
        }
    }
}
