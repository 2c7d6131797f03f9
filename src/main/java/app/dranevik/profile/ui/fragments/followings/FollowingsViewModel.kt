/*
 * Drives a screen that lists, page by page, the accounts followed by one account, with search,
 * navigation and follow or unfollow actions. Search text enters through searchQuery and feeds the
 * followings flow, which builds a new Pager for each distinct query. UI intents go through
 * dispatch, which either routes navigation to the router or runs follow or unfollow work. The
 * Orbit container holds the state (account id, isSelf, showBack) and carries side effects back to
 * the UI. Listening for in-app actions starts from the container's onCreate.
 */
package app.dranevik.profile.ui.fragments.followings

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
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.feature.profile.usecase.FollowUseCase
import app.dranevik.feature.profile.usecase.UnfollowUsecase
import app.dranevik.feature.profile.usecase.paging.FollowingsPagingSource
import app.dranevik.network.Try
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

internal class FollowingsViewModel @Inject constructor(
    internal val router: FollowingsContract.Router,
    internal val unfollowUsecase: Lazy<UnfollowUsecase>,
    internal val followUseCase: Lazy<FollowUseCase>,
    private val followingsFactory: FollowingsPagingSource.Factory,
    internal val actionDispatcher: ActionDispatcher,
    internal val dispatchers: CoroutineDispatchers,
    accountSource: AccountSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), FollowingsContract.ViewModel {

    private companion object {
        const val ARG_ACCOUNT_ID = "ACCOUNT_ID"
        const val ITEMS_PER_PAGE = 30
    }

    /**
     * Falls back to the signed-in account when no id was passed, so isSelf is also true when the
     * argument is missing.
     */
    private val accountId = savedStateHandle.get<Long>(ARG_ACCOUNT_ID) ?: accountSource.accountId
    private val showBack = savedStateHandle.get<Boolean>("SHOW_BACK") ?: false
    /**
     * Has no replay, so a query emitted while nothing collects followings is dropped rather than
     * queued.
     */
    internal val searchQuery = MutableSharedFlow<String>()

    override val container: Container<FollowingsContract.State, FollowingsContract.SideEffect> =
        container<FollowingsContract.State, FollowingsContract.SideEffect>(
            initialState = FollowingsContract.State(
                accountId = accountId,
                isSelf = accountId == accountSource.accountId,
                showBack = showBack
            ),
            savedStateHandle = savedStateHandle,
            onCreate = { listenActions() },
        )

    // Reloads the followings for the latest distinct search query
    override val followings: Flow<PagingData<AccountFollowerUi>> = searchQuery
        .onStart {
            // Seeds an empty query so the first page loads before any SearchChanged arrives.
            // distinctUntilChanged then skips repeats of the same query, transformLatest cancels
            // work for an older query, and cachedIn keeps the loaded pages across collector
            // restarts.
            emit("")
        }
        .distinctUntilChanged()
        .transformLatest(FollowingsViewModelSpecialInlinedFlatMapLatestClosure(this))
        .cachedIn(viewModelScope)

    /**
     * Each intent runs in its own coroutine, so two quick intents can finish in either order.
     */
    override fun dispatch(intent: FollowingsContract.Intent) {
        viewModelScope.launch {
            when (intent) {
                is FollowingsContract.Intent.SearchChanged -> searchQuery.emit(intent.query)
                is FollowingsContract.Intent.ProfileClick -> router.navigateToProfile(intent.accountId)
                is FollowingsContract.Intent.UnfollowClick -> unfollow(intent.accountId)
                is FollowingsContract.Intent.FollowClick -> followClick(intent.account)
                FollowingsContract.Intent.BackClick -> router.navigateBack()
            }
        }
    }

    /**
     * With pageSize and prefetchDistance both set to 30, the next page is requested once the user
     * is within 30 items of the loaded end. The factory is called on every invalidation, so each
     * refresh gets a new source for the same accountId and query.
     */
    internal fun provideFollowings(query: String): Flow<PagingData<AccountFollowerUi>> = Pager(
            PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = ITEMS_PER_PAGE,
                enablePlaceholders = false,
                initialLoadSize = ITEMS_PER_PAGE,
            ),
            pagingSourceFactory = {
                followingsFactory.create(accountId, query)
            }
        ).flow

    /**
     * repeatOnSubscription runs its block only while the UI is subscribed to the container, and
     * runs it again on each new subscription.
     */
    private fun listenActions() = intent(false) {
        repeatOnSubscription(
            FollowingsViewModelListenActionsClosure1x1(this@FollowingsViewModel, this)
        )
    }

    internal fun followClick(account: AccountFollowerUi) {
        intent(transformer = FollowingsViewModelFollowClickClosure(account, this))
    }

    /**
     * The unfollow work runs in a separate viewModelScope coroutine, which also receives this
     * intent's syntax receiver.
     */
    internal fun unfollow(accountId: Long) = intent {
        viewModelScope.launch(
            block = FollowingsViewModelUnfollowClosure1x1(this@FollowingsViewModel, accountId, this)
        )
    }

    internal fun follow(accountId: Long) = intent {
        viewModelScope.launch {
            // Lazy.get creates the follow use case only when a follow is first requested.
            when (val result = followUseCase.get().invoke(followingAccountId = accountId)) {
                is Try.Failure -> {
                    // The message passed to the UI may be null when the exception has none.
                    postSideEffect(FollowingsContract.SideEffect.ServerError(result.exception.message))
                }
                is Try.Success -> {
                    // When viewing its own list, the screen refreshes its adapter directly.
                    // Otherwise it broadcasts FOLLOW_CHANGED through the action dispatcher.
                    if (state.isSelf) {
                        postSideEffect(FollowingsContract.SideEffect.RefreshSelfAdapter)
                    } else {
                        actionDispatcher.sendAction(InAppAction.FOLLOW_CHANGED)
                    }
                }
            }
        }
    }
}
